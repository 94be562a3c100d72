/*
 * Holds the text dialog's views as final fields that the constructor fills once, and exposes most
 * of them under a second name as well, so the dialog code can use either name for the same view.
 * getRoot returns the ConstraintLayout at the top.
 */
package app.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the GIF editor's text dialog: its four tabs, colour target options, text field, panels,
 * padding bars and option list.
 */
public final class EditorLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout thirdTab;

    @NonNull
    public final RadioButton firstOption;

    @NonNull
    public final RadioButton secondOption;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final LinearLayout fourthTab;

    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final LinearLayout secondTab;

    @NonNull
    public final RadioButton thirdOption;

    @NonNull
    public final SeekBar verticalPaddingBar;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout firstTab;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final SeekBar horizontalPaddingBar;

    /** The same views under the names that the dialog's listeners read. */
    public final LinearLayout layoutTop;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutEnd;
    public final LinearLayout optionsLayout;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout editorContainer;
    public final LinearLayout layoutBottom;
    public final LinearLayout editorPanel;
    public final RecyclerView recyclerView;
    public final RecyclerView colorsRecyclerView;
    public final SeekBar heightSeekBar;

    /**
     * The caller supplies every view already found; nothing is inflated or looked up here.
     */
    public EditorLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout thirdTab,
            @NonNull RadioButton firstOption,
            @NonNull RadioButton secondOption,
            @NonNull AppCompatEditText editText,
            @NonNull LinearLayout fourthTab,
            @NonNull RelativeLayout topPanel,
            @NonNull LinearLayout secondTab,
            @NonNull RadioButton thirdOption,
            @NonNull SeekBar verticalPaddingBar,
            @NonNull RecyclerView itemList,
            @NonNull LinearLayout firstTab,
            @NonNull LinearLayout bottomPanel,
            @NonNull SeekBar horizontalPaddingBar) {
        // The fields named by role are set first; the alias block below reuses the same
        // references.
        this.root = root;
        this.thirdTab = thirdTab;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.editText = editText;
        this.fourthTab = fourthTab;
        this.topPanel = topPanel;
        this.secondTab = secondTab;
        this.thirdOption = thirdOption;
        this.verticalPaddingBar = verticalPaddingBar;
        this.itemList = itemList;
        this.firstTab = firstTab;
        this.bottomPanel = bottomPanel;
        this.horizontalPaddingBar = horizontalPaddingBar;
        // The four tabs map in order: first to layoutTop, second to layoutMiddle, third to
        // layoutEnd, fourth to optionsLayout.
        this.layoutTop = firstTab;
        this.layoutMiddle = secondTab;
        this.layoutEnd = thirdTab;
        this.optionsLayout = fourthTab;
        // topPanel gets two aliases, relativeLayout and editorContainer, so a change through
        // either name changes the same panel.
        this.relativeLayout = topPanel;
        this.editorContainer = topPanel;
        // Likewise bottomPanel is both layoutBottom and editorPanel.
        this.layoutBottom = bottomPanel;
        this.editorPanel = bottomPanel;
        // itemList is both recyclerView and colorsRecyclerView, so an adapter set through one name
        // replaces the adapter seen through the other.
        this.recyclerView = itemList;
        this.colorsRecyclerView = itemList;
        // Only the vertical bar gets an alias, heightSeekBar; horizontalPaddingBar, the three
        // radio buttons and the text field are reached only by their own names.
        this.heightSeekBar = verticalPaddingBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
