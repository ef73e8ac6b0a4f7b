package co.rallaro.sdk;

/**
 * mode stays null and color 0 when the Builder setters are not called.
 */
public class ProxySDKUITheme {

  public ProxySDKUIThemeMode mode;
  public int color;

  public int getColor() {
    return color;
  }

  public ProxySDKUIThemeMode getMode() {
    return mode;
  }

  private ProxySDKUITheme(ProxySDKUIThemeMode mode, int color) {
    this.mode = mode;
    this.color = color;
  }

  public static class Builder {
    private ProxySDKUIThemeMode mode;
    private int color;

    public Builder setProxySDKUIThemeMode(ProxySDKUIThemeMode mode) {
      this.mode = mode;
      return this;
    }

    public Builder setColor(int color) {
      this.color = color;
      return this;
    }

    public ProxySDKUITheme build() {
      return new ProxySDKUITheme(mode, color);
    }
  }

  /**
   * Only NORMAL and BRANDED exist; a null mode is also possible.
   */
  public enum ProxySDKUIThemeMode {
    NORMAL,
    BRANDED
  }
}
