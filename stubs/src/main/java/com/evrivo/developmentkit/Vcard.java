// Stand-in for the STid reader kit's virtual card (com.evrivo.developmentkit.Vcard). The kit's own
// copy in src/main/java hides its strings (MiscUtils/CharTable/IndexCalculator, no decoder written)
// and cannot compile; StidController and StidManager only read a card's name, uuid and data.
package com.evrivo.developmentkit;

public class Vcard {
    private final String name;
    public String uuid = "", data = "";

    public Vcard(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
