/*
 * Mutable bean describing one data indicator by its numeric id, names, product, unit, update cycle
 * and time normalisation standard. Each field has a plain getter and setter, which lets a JSON
 * binder such as fastjson fill it by property name.
 */
package com.meltalia.quantapi.entity;

public class DataItem {
    /**
     * 数据指标编号
     */
    private int dataitemid;

    /**
     * 数据指标中文名称
     */
    private String dataname;

    /**
     * 数据归属品种中文名称
     */
    private String productname;

    /**
     * 单位
     */
    private String unit;

    /**
     * 更新周期中文名称
     */
    private String updatecyclename;

    /**
     * 时间规整标准
     */
    private String timemarkname;

    /**
     * Returns 0 rather than null when the id was never set, because the field is a primitive int;
     * the String getters below return null in that case.
     */
    public int getDataitemid() {
        return dataitemid;
    }

    public void setDataitemid(int dataitemid) {
        this.dataitemid = dataitemid;
    }

    public String getDataname() {
        return dataname;
    }

    public void setDataname(String dataname) {
        this.dataname = dataname;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdatecyclename() {
        return updatecyclename;
    }

    public void setUpdatecyclename(String updatecyclename) {
        this.updatecyclename = updatecyclename;
    }

    public String getTimemarkname() {
        return timemarkname;
    }

    public void setTimemarkname(String timemarkname) {
        this.timemarkname = timemarkname;
    }
}
