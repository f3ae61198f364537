package unnamed;

/** Shows the details sheet of one contact (SendingEffectHost: ContactDetailsSheet). */
public final class ContactDetailsEffect implements SendingEffect {
    public final Object contact;

    public ContactDetailsEffect(Object contact) {
        this.contact = contact;
    }
}
