/*
 * Merges two JSON object strings into one JSON object whose values are read as floats. When a key
 * appears in both strings, the new string's value wins.
 */
package com.garrovia.doctor.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DataConverter {
    /**
     * 转成Map
     * @param stringData
     * @return
     */
    private static Map<String,Float> StringMapConverter(String stringData) {
        // An empty string gives an empty map without any parsing.
        Map<String,Float> map = new HashMap<String, Float>(16);
        if (stringData.length() != 0) {
            JSONObject jsonObject = JSON.parseObject(stringData);
            for (Object key : jsonObject.keySet()) {
                String keyStr = key.toString();
                map.put(keyStr, jsonObject.getFloatValue(keyStr));
            }
        }
        return map;
    }

    /**
     * 判断老Key 是否在新key中
     */
    private static boolean isBoolean(Map<String, Float> newMap, String oldKey) {
        if(newMap.containsKey(oldKey)) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 将老的Map数据进行处理添加到新的Map中（replace Map）
     * @param oldData
     * @param newMap
     * @return
     */
    private static Map<String,Float> getOldMap(String oldData,Map<String,Float> newMap) {
        // Keeps only the old entries whose key is absent from the new map. Keys found in both are
        // printed and dropped here, so the new values are the ones that survive the merge.
        Map<String,Float> map = new HashMap<String, Float>(16);
        JSONObject jsonObject = JSON.parseObject(oldData);
        for (Object oldKey : jsonObject.keySet()) {
            String keyStr = oldKey.toString();
            if(!isBoolean(newMap,keyStr)){
                map.put(keyStr, jsonObject.getFloatValue(keyStr));
            }else{
                System.out.println("key:"+oldKey);
            }
        }
        return map;
    }

    /**
     * Both strings must be non-null, since length() is called on each. Example: old {"a":1,"b":2}
     * and new {"b":5} give an object with a=1 and b=5. When one side is empty, the other side
     * alone is parsed and re-serialised.
     */
    public static String getStringData(String oldData,String newData) {
        Map<String,Object> map = new HashMap<String, Object>(16);
        Map<String,Float> map2 = new HashMap<String, Float>(16);
        String mapJsonStr = "";
        //判断老的数据和新的数据长度是否为0，如果都为0的话直接赋值为""
        if(oldData.length() != 0 && newData.length() != 0) {
            //新数据转换为Map
            map2 = StringMapConverter(newData);
            //将老的Map数据进行处理添加到新的Map中（replace Map）
            map.putAll(getOldMap(oldData,map2));
            //新面板Map
            map.putAll(map2);
            // The merged map is serialised back to a JSON object string.
            mapJsonStr = JSONObject.toJSONString(map);
        }else {
            if(oldData.length() != 0 && newData.length() == 0) {
                // When only one side is non-empty, that side is parsed and re-serialised as an
                // object with float values, matching the merged output.
                mapJsonStr = JSONObject.toJSONString(StringMapConverter(oldData));
            }else if(oldData.length() == 0 && newData.length() != 0){
                mapJsonStr = JSONObject.toJSONString(StringMapConverter(newData));
            }else {
                // Both inputs empty gives "" rather than "{}".
                mapJsonStr = "";
            }
        }
        return mapJsonStr;
    }
}
