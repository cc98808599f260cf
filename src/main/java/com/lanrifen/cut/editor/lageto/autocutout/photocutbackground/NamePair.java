/*
 * A name and value string pair, set only by the constructor and read back through getters; either
 * may be null.
 */
package com.lanrifen.cut.editor.lageto.autocutout.photocutbackground;

public class NamePair {
    private String name;
    private String value;

    public NamePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
