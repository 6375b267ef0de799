package com.bellevan.app.utils;

import com.bellevan.app.models.LanguageLabels;

import java.util.ArrayList;

public class AppUtils {
    /**
     * The translation of the given English label, or the label itself where no entry matches it.
     */
    public static String getLabel(String label, ArrayList<LanguageLabels> languageLabels) {
        for (LanguageLabels languageLabel : languageLabels) {
            if (label.equals(languageLabel.getLabel()))
                return languageLabel.getTranslation();
        }
        return label;
    }
}
