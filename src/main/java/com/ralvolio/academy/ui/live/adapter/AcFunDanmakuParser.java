/*
 * Turns a JSON array of comment objects into a Danmakus collection for the flame danmaku library.
 * parse accepts only a JSONSource, doParse walks the array, and _parse reads one object's
 * comma-separated "c" field and "m" text into a BaseDanmaku. It builds each item with the base
 * parser's factory, display density and timer. Elements that fail to parse are skipped, and the
 * kept items are numbered in order.
 */
package com.ralvolio.academy.ui.live.adapter;

import android.graphics.Color;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.android.JSONSource;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcFunDanmakuParser extends BaseDanmakuParser {

    @Override
    public Danmakus parse() {
        // Any other kind of data source, or none, gives an empty collection instead of an error.
        if (mDataSource != null && mDataSource instanceof JSONSource) {
            JSONSource source = (JSONSource) mDataSource;
            return doParse(source.data());
        }
        return new Danmakus();
    }

    private Danmakus doParse(JSONArray array) {
        Danmakus danmakus = new Danmakus();
        if (array == null || array.length() == 0) {
            return danmakus;
        }
        for (int i = 0; i < array.length(); ++i) {
            try {
                JSONObject obj = array.getJSONObject(i);
                if (obj == null) {
                    continue;
                }
                danmakus = _parse(obj, danmakus);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return danmakus;
    }

    private Danmakus _parse(JSONObject obj, Danmakus danmakus) {
        if (danmakus == null) {
            danmakus = new Danmakus();
        }
        if (obj == null) {
            return danmakus;
        }
        int index = 0;
        // The body runs once. A continue inside the try still passes through finally, which sets
        // index to 1 and ends the loop, so each continue here drops the object.
        while (index < 1) {
            try {
                // "c" holds comma-separated fields: time, color, type, text size
                String text = obj.getString("c");
                String[] danmakuInfo = text.split(",");
                if (danmakuInfo.length >= 4) {
                    int type = Integer.parseInt(danmakuInfo[2]);
                    if (type == 7) {// ignore positioned danmakus
                        continue;
                    }

                    // Seconds become milliseconds. For example, "12.5" gives 12500.
                    long time = (long) (Float.parseFloat(danmakuInfo[0]) * 1000);
                    int color = Integer.parseInt(danmakuInfo[1]);
                    // Forces full alpha. For example, 16777215 becomes 0xFFFFFFFF, opaque white.
                    color |= 0xff000000;

                    float textSize = Float.parseFloat(danmakuInfo[3]);

                    BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(type, mContext);
                    if (item == null) {
                        continue;
                    }

                    item.setTime(time);
                    // For example, size 25 at density 2.0 gives 25 × 1.4 = 35.
                    item.textSize = textSize * (mDispDensity - 0.6f);
                    item.textColor = color;
                    // After the alpha mask the color is a negative int no lower than Color.BLACK,
                    // so this holds only for pure black text, which gets a white shadow; every
                    // other color gets a black one.
                    item.textShadowColor = color <= Color.BLACK ? Color.WHITE : Color.BLACK;
                    DanmakuUtils.fillText(item, obj.optString("m", "...."));
                    // The count before adding, so accepted items are numbered 0, 1, 2 in order.
                    item.index = danmakus.getItems().size();

                    item.setTimer(mTimer);
                    danmakus.addItem(item);
                }
            } catch (JSONException e) {

            } catch (NumberFormatException e) {

            } finally {
                ++index;
            }
        }
        return danmakus;
    }
}
