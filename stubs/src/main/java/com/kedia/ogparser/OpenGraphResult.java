// Stand-in for the kedia ogparser library's OpenGraphResult (not served): the Open Graph fields of a page
// (og:title, og:description, og:image, og:site_name, og:type, og:url).
package com.kedia.ogparser;

public class OpenGraphResult {

  public String title;
  public String description;
  public String image;
  public String siteName;
  public String type;
  public String url;

  public OpenGraphResult(String title, String description, String image, String siteName, String type,
      String url) {
    this.title = title;
    this.description = description;
    this.image = image;
    this.siteName = siteName;
    this.type = type;
    this.url = url;
  }
}
