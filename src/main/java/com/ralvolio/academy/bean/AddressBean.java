package com.ralvolio.academy.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One province of assets/province.json: its name and its cities, each city with the names of its
 * districts.
 */
public class AddressBean {

    private String name;
    @SerializedName("city")
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
