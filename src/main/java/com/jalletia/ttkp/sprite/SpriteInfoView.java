/*
 * Shows one sprite's details. The constructor inflates the pet_info_view layout and finds its icon
 * view and attribute view. bind then fills them from a SpriteData: the icon goes through
 * SpriteData.bindIcon, and three titled sections follow for the two effect texts and the trigger
 * chances.
 */
package com.jalletia.ttkp.sprite;

import android.content.Context;
import android.text.Html;

import com.jalletia.game_about.IconView;
import com.jalletia.title_container.TitleTextLineAlignRight;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.ResUtil;
import com.jalletia.util.StringUtil;

public class SpriteInfoView extends MyLinearLayout {
    String textColor = ResUtil.getString(R.string.font_black_3);
    IconView iconView;
    TitleTextLineAlignRight attrView;

    public SpriteInfoView(Context context) {
        super(context);
        setContentLayout(com.hj.ttkp.zs.R.layout.pet_info_view);

        iconView = (IconView) findViewById(com.hj.ttkp.zs.R.id.icon_view);
        attrView = (TitleTextLineAlignRight) findViewById(com.hj.ttkp.zs.R.id.attr);
    }

    public void bind(SpriteViewPager.SpriteData spriteData) {
        SpriteViewPager.SpriteData.bindIcon(iconView, spriteData);

        attrView.addTitle("登场效果");
        attrView.addText(spriteData.useEffect);
        attrView.addTitle("不登场效果");
        attrView.addText(spriteData.unuseEffect);
        attrView.addTitle("效果触发概率");
        // Each chance value is wrapped by StringUtil.colored in the highlight color before it goes
        // into the format. Html.fromHtml then parses the markup, so both chances show highlighted
        // inside a single line.
        String text = String.format("1级%s，满级%s",
                StringUtil.colored(spriteData.level1Chance, StringUtil.highlightColor),
                StringUtil.colored(spriteData.levelMaxChance, StringUtil.highlightColor));
        attrView.addHtmlText(Html.fromHtml(text));
    }
}
