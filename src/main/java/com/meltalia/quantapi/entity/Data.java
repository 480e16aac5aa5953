/*
 * Pairs one data item with its values, keyed by date and kept in key order by the sorted map.
 */
package com.meltalia.quantapi.entity;

import java.util.SortedMap;

/**
 * Payload of getData, filled by fastjson through its setters.
 */
public class Data {
    /**
     * 数据指标
     */
    private DataItem dataitem;

    /**
     * 数据值，日期(yyyy-MM-dd)到数值，按日期排序
     */
    private SortedMap<String, Double> values;

    public DataItem getDataitem() {
        return dataitem;
    }

    public void setDataitem(DataItem dataitem) {
        this.dataitem = dataitem;
    }

    /**
     * Keys sort as strings, and the yyyy-MM-dd form makes string order match date order.
     */
    public SortedMap<String, Double> getValues() {
        return values;
    }

    public void setValues(SortedMap<String, Double> values) {
        this.values = values;
    }
}
