package co.rallaro.sdk.services;

public class RoamingAdvertiserVersion {

    private static int major = 2;
    private static int minor = 0;

    /**
     * Packs the major version into the top two bits and the minor version into the next two. With
     * major 2 and minor 0 this gives 0x80, which is (byte)-128. Values above 3 would overflow
     * their bit range.
     */
    public static byte getVersionAsByte(){
        return (byte)(Integer.rotateLeft(major, 6) | Integer.rotateLeft(minor, 4));
    }
}
