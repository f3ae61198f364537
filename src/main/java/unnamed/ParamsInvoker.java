package unnamed;

public final class ParamsInvoker implements bd5 {
  public qs8 modifier;
  public qs8 contentModifier;
  public String text;
  public long color;
  public int maxLines;
  public long fontSize;
  public bd5 trailingContent;
  public lc5 onClick;
  public int changed;
  public int defaults;

  @Override
  public final Object invoke(Object o, Object o1) {
    j92 composer = (j92) o;
    // Calls AuthText again with the stored arguments. Bit 1 of changed is forced on before lxf.h.
    AuthComposablesKt.AuthText(this.modifier, this.contentModifier, this.text, this.color, this.maxLines, this.fontSize, this.trailingContent, this.onClick, composer, lxf.h(this.changed | 1), this.defaults);
    return cxd.a;
  }
}
