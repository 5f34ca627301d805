package com.entity;

/** A search target of the search screen (local, not from the server). */
public class SearchBean {
    private String type;
    private String typeName;
    private String hint;

    public SearchBean(String type, String typeName, String hint) {
        this.type = type;
        this.typeName = typeName;
        this.hint = hint;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getHint() {
        return hint;
    }
}
