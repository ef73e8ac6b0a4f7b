package co.rallaro.sdk.api;

/**
 * What the server holds for a photo.
 */
public class PhotoFlags {
    public boolean custom;
    public boolean verified;
}
