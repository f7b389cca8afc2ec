/*
 * Maps one city of the city list to a Room table named after the class, keyed by the weather
 * service's location code. Every other field is nullable text, including longitude and latitude.
 * Serializable lets a chosen city be passed between screens in an Intent extra.
 */
package com.weather.travel02.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A row of the city list asset: region is the place itself, city its city and city_2 its
 * province; code is the weather service's location id.
 */
@Entity
public class WeatherCityEntity implements Serializable {
    @PrimaryKey
    @NonNull
    private String code = "";
    private String region_pinyin;
    private String region;
    private String country_abbreviation;
    private String country_en;
    private String country;
    private String city_pinyin;
    private String city;
    private String city_pinyin_2;
    private String city_2;
    /**
     * The coordinates are kept as the asset's text, not as numbers, so they need
     * Double.parseDouble before any distance or sorting.
     */
    private String longitude;
    private String latitude;
    private String postalCode;

    /**
     * Stays non-null only as long as setCode is given non-null values; the annotation is not
     * checked at run time.
     */
    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    public String getRegion_pinyin() {
        return region_pinyin;
    }

    public void setRegion_pinyin(String region_pinyin) {
        this.region_pinyin = region_pinyin;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry_abbreviation() {
        return country_abbreviation;
    }

    public void setCountry_abbreviation(String country_abbreviation) {
        this.country_abbreviation = country_abbreviation;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity_pinyin() {
        return city_pinyin;
    }

    public void setCity_pinyin(String city_pinyin) {
        this.city_pinyin = city_pinyin;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_pinyin_2() {
        return city_pinyin_2;
    }

    public void setCity_pinyin_2(String city_pinyin_2) {
        this.city_pinyin_2 = city_pinyin_2;
    }

    public String getCity_2() {
        return city_2;
    }

    public void setCity_2(String city_2) {
        this.city_2 = city_2;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
