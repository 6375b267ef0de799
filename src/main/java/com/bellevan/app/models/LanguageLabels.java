package com.bellevan.app.models;

/** An English label and its translation. */
public class LanguageLabels {
    private String label;
    private String translation;

    public String getLabel() {
        return label;
    }

    public String getTranslation() {
        return translation;
    }
}
