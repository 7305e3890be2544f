package com.lanlalin.blockymods.view.activity.host.pages.game;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GamePageBinding2;
import com.lanlalin.center.utils.TemplateLauncher;

/**
 * A full game list of one list code (and optionally one category tag), opened in a template
 * activity from the game tab or from a "game:<code>" link (DeepLinkJumper). The arguments name the
 * code (key.current.game.code) and the tag (key.current.tag.id).
 */
public class GameListFragment extends Fragment {

    public static final String KEY_GAME_CODE = "key.current.game.code";
    public static final String KEY_TAG_ID = "key.current.tag.id";

    /**
     * Opens the list in a template activity whose toolbar shows the title.
     */
    public static void open(Context context, String title, String gameCode, long tagId) {
        Bundle bundle = new Bundle();
        bundle.putString("key.from.source", "game_page");
        bundle.putString("key.area.name", title);
        bundle.putString(KEY_GAME_CODE, gameCode);
        bundle.putLong(KEY_TAG_ID, tagId);
        TemplateLauncher.startTemplateWithExtras(context, GameListFragment.class, title, bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GamePageBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.app_fragment_game_list, container, false);
        GamePageViewModel viewModel = new GamePageViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.setQuery(arguments.getString(KEY_GAME_CODE, ""), arguments.getLong(KEY_TAG_ID, 0L));
        }
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
