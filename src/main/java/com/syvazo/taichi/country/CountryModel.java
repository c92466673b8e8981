package com.syvazo.taichi.country;

import java.io.Serializable;

/**
 * A country picked for a phone number: its dialling code (e.g. "+86"), handed back to the login
 * screen in the "country" extra.
 */
public class CountryModel implements Serializable {
    public String countryNumber;
}
