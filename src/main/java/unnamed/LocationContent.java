package unnamed;

/** A shared location: coordinates, place name and address, and the map overlay to preview. */
public final class LocationContent implements FileData {
    public float lat;
    public float lng;
    public String name;
    public String address;
    public String city;
    public String country;
    public String postalCode;
    public String previewImage;
}
