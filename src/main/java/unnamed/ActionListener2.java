package unnamed;

public interface ActionListener2 extends Function {}
