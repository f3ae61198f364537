/*
 * Empty-state view for a list with no groups: it inflates a layout whose create button starts
 * group creation. The creator is built once, when the view is constructed, from the hosting
 * activity and the current session's group service.
 */
package com.melronix.messenger.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melronix.messenger.BaseActivity;
import com.melronix.messenger.R;

import core.AppContainer;

import groups.GroupCreator;

public class NoGroupsComponent
        extends FrameLayout {

    public NoGroupsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoGroupsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public NoGroupsComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.no_groups_component, this);

        // The cast requires the view to be inflated with a BaseActivity as its context; any other
        // context type throws ClassCastException.
        BaseActivity activity = (BaseActivity) context;

        // A session must already exist when this view is inflated, because its group service is
        // fetched here rather than on click.
        final GroupCreator groupCreator = new GroupCreator(activity, AppContainer.getSession().getGroupService());
        view.findViewById(R.id.create_new_group).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupCreator.createGroup();
            }
        });
    }
}
