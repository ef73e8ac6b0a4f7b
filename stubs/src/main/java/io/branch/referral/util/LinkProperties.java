// Stand-in for io.branch.referral.util.LinkProperties of the Branch deep-link SDK (no registry serves
// it): the analytics tags of a link.
package io.branch.referral.util;

public class LinkProperties {
    private String feature;
    private String channel;

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getFeature() {
        return feature;
    }

    public String getChannel() {
        return channel;
    }
}
