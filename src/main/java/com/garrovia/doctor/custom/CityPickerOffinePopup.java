package com.garrovia.doctor.custom;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Region picker working offline, from the app's bundled region list: the asset province.json, a
 * JSON array of provinces {"name", "id"?, "city": [{"name", "id"?, "area": ["..."]}]}.
 * The level (1 province, 2 + city, 3 + area) sets how many wheels are shown.
 */
public class CityPickerOffinePopup extends CityPickerPopup {

    private static final String ASSET_NAME = "province.json";

    public CityPickerOffinePopup(Context context, int level) {
        super(context, level);
    }

    @Override
    protected List<Province> loadProvinces() {
        try (Reader reader = new InputStreamReader(getContext().getAssets().open(ASSET_NAME), StandardCharsets.UTF_8)) {
            List<Province> list = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
            return list == null ? new ArrayList<Province>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
