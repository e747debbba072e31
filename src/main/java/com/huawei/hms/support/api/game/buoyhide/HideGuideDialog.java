/*
 * Builds, without showing, the guide dialog for hiding the buoy. The body text depends on whether
 * a sensor is supported. The confirm and cancel buttons and the cancel listener each get the
 * context, and the confirm listener also gets the inflated view. getDialogTheme returns theme 0
 * when the EMUI theme resource resolves (on API 16 and above) and a Material light alert theme
 * otherwise.
 */
package com.huawei.hms.support.api.game.buoyhide;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.resource.ResourceLoader;
import com.huawei.hms.support.api.game.utils.ScreenUtil;

/**
 * 显示应用内引导
 *
 */
public class HideGuideDialog {
    /**
     * 创建弹出框
     *
     * @param context       activity
     * @param supportSensor 是否支持传感器
     * @return 显示提示的对话框
     */
    public static AlertDialog createHideGuideDialog(Context context, boolean supportSensor) {
        // With a theme id of 0, the builder uses the context's default alert dialog theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, getDialogTheme(context));
        builder.setTitle(ResourceLoader.getStringId("hms_game_hide_guide_title"));
        View view = View.inflate(context, ResourceLoader.getLayoutId("hms_game_buoy_hide_guide_dialog"),
                null);
        if (supportSensor) {
            TextView text = view.findViewById(ResourceLoader.getViewId("hms_game_id_buoy_hide_guide_text"));
            text.setText(ResourceLoader.getString("hms_game_hide_guide_content_sensor"));
        } else {
            TextView text = view.findViewById(ResourceLoader.getViewId("hms_game_id_buoy_hide_guide_text"));
            text.setText(ResourceLoader.getString("hms_game_hide_guide_content_nosensor"));
            // Without a sensor, 16 dip of bottom padding is added to the text and the view with
            // the guide gif id is hidden.
            int padding = 16;
            text.setPadding(0, 0, 0, ScreenUtil.dipToPx(context, padding));
            view.findViewById(ResourceLoader.getViewId("hms_game_id_buoy_hide_guide_gif")).setVisibility(View.GONE);
        }
        builder.setView(view);
        builder.setPositiveButton(ResourceLoader.getStringId("hms_game_hide_guide_btn_confirm"),
                new HideGuidePositiveListener(view, context));
        builder.setNegativeButton(ResourceLoader.getStringId("hms_game_hide_guide_btn_cancel"),
                new HideGuideNegativeListener(context));
        builder.setOnCancelListener(new HideGuideCancelListener(context));
        AlertDialog alertDialog = builder.create();
        // Touches outside the dialog do not close it, but back still cancels it, which runs the
        // cancel listener.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(true);

        return alertDialog;
    }

    protected static int getDialogTheme(Context context) {
        int themeId = getEmuiThemeId(context);
        // getIdentifier returns 0 when the style is not found, so a nonzero id means the EMUI
        // theme exists.
        if (themeId != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                return 0;
            }
        }

        return android.R.style.Theme_Material_Light_Dialog_Alert;
    }

    private static int getEmuiThemeId(Context context) {
        if (context == null) {
            return 0;
        } else {
            // The style is looked up by its fully qualified name, so the package and type
            // arguments are null.
            return context.getResources().getIdentifier("androidhwext:style/Theme.Emui", null, null);
        }
    }
}
