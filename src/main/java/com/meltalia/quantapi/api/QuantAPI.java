/*
 * Wraps two HTTP GET calls to a quant data service. getToken sends credentials and returns a
 * token. getData sends a token, an item id and a date range. Both build a JSON content-type header
 * and a key-sorted query map, hand them to HttpUtil, and parse the response text into a typed
 * APIResult.
 */
package com.meltalia.quantapi.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.meltalia.quantapi.entity.APIResult;
import com.meltalia.quantapi.entity.Data;
import com.meltalia.quantapi.utils.HttpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class QuantAPI {
    /**
     * 域名
     */
    private static final String DOMAIN = System.getProperty("quantapi.domain", "https://open.provider.example/quantapi");

    /**
     * 获取token
     * @param username 登录
     * @param password 密码
     * @param type 类型
     * @return API返回信息
     * @throws Exception
     */
    public static APIResult<String> getToken(String username, String password, String type) throws Exception {
        Map<String, Object> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        // TreeMap keeps the parameters ordered by key name, here password, type, username.
        SortedMap<String, Object> query = new TreeMap<>();
        query.put("username", username);
        query.put("password", password);
        query.put("type", type);

        String strUrl = String.format("%s/v1/gettoken", DOMAIN);

        String resultStr = HttpUtil.sendGetRequest(strUrl, header, query);

        // The anonymous TypeReference subclass keeps the generic argument at runtime, so fastjson
        // builds the nested field as a String rather than a raw map.
        return JSON.parseObject(resultStr, new TypeReference<APIResult<String>>(){});
    }

    /**
     * 获取数据
     * @param token 授权码
     * @param dataitemid 数据编号
     * @param startdate 起始日期
     * @param enddate 结束日期
     * @return API返回信息
     * @throws Exception
     */
    public static APIResult<Data> getData(String token, int dataitemid, Date startdate, Date enddate) throws Exception {
        // A new formatter per call because SimpleDateFormat is not thread-safe; dates go out as
        // year-month-day with no time part, in the JVM default time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

        Map<String, Object> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        SortedMap<String, Object> query = new TreeMap<>();
        query.put("token", token);
        query.put("dataitemid", dataitemid);
        query.put("startdate", sf.format(startdate));
        query.put("enddate", sf.format(enddate));

        String strUrl = String.format("%s/v1/getdata", DOMAIN);

        String resultStr = HttpUtil.sendGetRequest(strUrl, header, query);

        return JSON.parseObject(resultStr, new TypeReference<APIResult<Data>>(){});
    }
}
