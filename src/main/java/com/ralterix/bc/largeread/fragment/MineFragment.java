/*
 * Fragment for the "mine" tab, showing three rows that open other screens. onCreateView inflates
 * the layout and calls initViews, which looks up the rows in rootView and attaches click
 * listeners. Two rows open PolicyActivity with a title and a page address as extras, and the third
 * opens AboutToolActivity.
 */
package com.ralterix.bc.largeread.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ralterix.bc.AboutToolActivity;
import com.ralterix.bc.PolicyActivity;
import com.ralterix.bc.largeread.R;

/**
 * 我的 Fragment
 */
public class MineFragment extends Fragment {

    /**
     * Assigned in onCreateView before initViews runs; initViews reads it and fails if it is still
     * null.
     */
    private View rootView;
    private RelativeLayout privacyLayout;
    private RelativeLayout agreementLayout;
    private RelativeLayout aboutLayout;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initViews(){
        // Each lookup is cast to RelativeLayout; a missing id returns null, and the following
        // setOnClickListener call then throws.
        privacyLayout = (RelativeLayout)rootView.findViewById(R.id.mine_3);
        agreementLayout = (RelativeLayout)rootView.findViewById(R.id.mine_ggmm);
        aboutLayout = (RelativeLayout)rootView.findViewById(R.id.mine_gywm);

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), PolicyActivity.class);
                // PolicyActivity receives its heading under the TITLE key and the page address to
                // load under CONTENT.
                in.putExtra("TITLE","隐私政策");
                in.putExtra("CONTENT","https://maker.example/skqcl/agreement/privacy.html");
                // getActivity() is used both as the intent's context and to start it, so a click
                // is only handled while the fragment is attached.
                getActivity().startActivity(in);
            }
        });

        agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), PolicyActivity.class);
                in.putExtra("TITLE","用户协议");
                in.putExtra("CONTENT","https://maker.example/skqcl/agreement/user.html");
                getActivity().startActivity(in);
            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), AboutToolActivity.class);
                getActivity().startActivity(in);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my, container, false);
        // initViews must run after inflation, because it searches rootView for the rows.
        initViews();
        return rootView;
    }
}
