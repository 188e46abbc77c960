/*
 * View binding for the repair screen: bind looks up each view by id in an inflated layout and
 * keeps it in a final field. BaseActivity finds bind reflectively by its static bind(View)
 * signature, so that signature must stay.
 */
package com.bj.photorepairapp.databinding;

import android.view.View;
import android.widget.TextView;

import com.bj.photorepairapp.R;
import com.bj.photorepairapp.widget.BeforeAfterView;

public final class ActivityPeopleRepairBinding {
    public final BeforeAfterView bfView;
    public final View rlLevel1, rlLevel2, rlLevel3, viewLevel1, viewLevel2, viewLevel3, tvTime, tvMore, llGoon;
    public final TextView tvLevel;

    /**
     * findViewById gives null for an id the layout lacks, so any of these fields can be null. The
     * typed fields throw ClassCastException if the view has another class.
     */
    private ActivityPeopleRepairBinding(View root) {
        bfView = root.findViewById(R.id.bf_view);
        rlLevel1 = root.findViewById(R.id.rl_level1);
        rlLevel2 = root.findViewById(R.id.rl_level2);
        rlLevel3 = root.findViewById(R.id.rl_level3);
        viewLevel1 = root.findViewById(R.id.view_level1);
        viewLevel2 = root.findViewById(R.id.view_level2);
        viewLevel3 = root.findViewById(R.id.view_level3);
        tvTime = root.findViewById(R.id.tv_time);
        tvMore = root.findViewById(R.id.tv_more);
        llGoon = root.findViewById(R.id.ll_goon);
        tvLevel = root.findViewById(R.id.tv_level);
    }

    public static ActivityPeopleRepairBinding bind(View root) {
        return new ActivityPeopleRepairBinding(root);
    }
}
