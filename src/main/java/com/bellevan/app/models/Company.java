package com.bellevan.app.models;

/**
 * The colours are "" when the JSON leaves them out, which the adapters read as no colour.
 */
public class Company {
    private String fullName;
    private String companyLogo;
    private String logoUrl;
    private String primaryTextColour = "";
    private String secondaryTextColour = "";
    private String colorPrimary = "";

    public String getFullName() {
        return fullName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPrimaryTextColour() {
        return primaryTextColour;
    }

    public String getSecondaryTextColour() {
        return secondaryTextColour;
    }

    public String getColorPrimary() {
        return colorPrimary;
    }
}
