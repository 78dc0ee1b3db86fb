/*
 * Independent static helpers. They hide the keyboard for an activity's focused view, look up
 * mipmap drawables by name, build a map from permission to explanation, and read the app's version
 * name.
 */
package com.ixrotra.new_data_poetry_1650.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {
    /**
     * The keyboard is hidden only when a view currently has focus, because the window token comes
     * from that view.
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The context must be an Activity, or this cast throws ClassCastException.
            if (((Activity) context).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 通过名字获取到图片资源
     */
    public static Drawable getImageByName(Context context, String imgName) {
        Drawable image = null;
        // getIdentifier returns 0 when no mipmap has that name. In that case the method returns
        // null instead of a drawable.
        int resId = context.getResources().getIdentifier(imgName, "mipmap",
                context.getPackageName());
        if (resId != 0) {
            image = ContextCompat.getDrawable(context, resId);
        }
        return image;
    }

    public static  Map<String,String> getPersmissionsPrompt( Context cxt){
        // Each call builds a new map keyed by permission name. The two storage permissions share
        // one text, while the two calendar permissions have different texts.
        Map<String,String> maps=new HashMap<>();
        maps.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put(Manifest.permission.READ_EXTERNAL_STORAGE,"存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        maps.put(Manifest.permission.ACCESS_FINE_LOCATION,"定位权限--\n  用于获取定位\n\n\n");
        maps.put(Manifest.permission.CAMERA,"相机权限--\n  通过相机拍照获取需要的照片\n\n\n");
        maps.put(Manifest.permission.READ_CALENDAR,"日历权限--\n  用于读取系统日历，为学习计划设置提醒时匹配可用日历账户\n\n\n");
        maps.put(Manifest.permission.WRITE_CALENDAR,"日历权限--\n  用于向系统日历添加学习计划事件，实现指定时间的提醒功能\n\n\n");
        return maps;

    }


    /**
     * 获取应用当前版本
     */
    public static String getVersionName(Context cxt){
        try{
            PackageManager manager = cxt.getPackageManager();
            // Flags 0 ask only for basic package info, which is enough for versionName.
            PackageInfo info = manager.getPackageInfo(cxt.getPackageName(), 0);
            return info.versionName;
        }
        catch (Exception e){
            // Any lookup failure, such as a NameNotFoundException, returns this fixed string
            // instead of throwing.
            return "unKnow Version";
        }
    }



}
