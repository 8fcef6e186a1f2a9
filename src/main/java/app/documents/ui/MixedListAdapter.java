/*
 * Serves two different lists from one adapter class; which one is chosen by the constructor that
 * runs and recorded in listType. The localization constructor (type 0) shows language rows and
 * restores the chosen language from shared preferences, falling back to the first known language.
 * The selected-files constructor (type 1) shows file rows with name, date and size, a drag handle
 * and an action icon, and registers a list-change observer on itself. Both view-holder methods
 * switch on listType, not on view type, so all rows in one adapter are of one kind.
 */
package app.documents.ui;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.compare.MultiComparator;
import app.files2.FileSelectionViewModel;
import app.language.Languages;
import app.reader2.BaseActivity;
import app.ui.actions2.LocalizationAdHandler;

import binding.LanguageItemBinding;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;
import com.example.alldocumentreader.ui.actiivites.ViewSelectedFilesActivity;
import com.example.filereader.common.FileData;

import json.JsonConverter;

import model.FileItem;
import app.language.Language;

import observers.ListChangeObserver;

import selection.FileSelectionItemBinding;

import lists.FileListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class MixedListAdapter extends FileListAdapter {
    /**
     * 0 for languages, 1 for selected files. Any value other than 0 is handled as the file list.
     */
    public final int listType;
    /**
     * When inflating, this is cast back to the activity type passed to the matching constructor.
     */
    public final BaseActivity context;
    public final Object dataSource;
    /**
     * The language constructor sets this in every case; the file constructor leaves it null.
     */
    public Object selectedLanguage;

    public MixedListAdapter(LocalizationActivity localizationActivity, LocalizationAdHandler localizationAdHandler){
        super(new MultiComparator(1));
        this.listType = 0;
        this.context = localizationActivity;
        this.dataSource = localizationAdHandler;
        SharedPreferences sharedPreferences = localizationActivity.getSharedPreferences("SELECTED_LANGUAGE_FILE", 0);
        JsonConverter jsonConverter = new JsonConverter(4);
        // A missing key gives null, which is handed to the converter. A null result means no
        // usable language was stored.
        String string = sharedPreferences.getString("SELECTED_LANGUAGE", null);
        Language language = (Language) jsonConverter.fromJson(Language.class, string);

        if (language == null) {
            // Falls back to the first entry of the known languages list.
            language = (Language) Languages.languages.get(0);
        }

        this.selectedLanguage = language;
    }

    public MixedListAdapter(ViewSelectedFilesActivity viewSelectedFilesActivity, FileSelectionViewModel fileSelectionViewModel){
        super(new MultiComparator(3));
        this.listType = 1;
        this.context = viewSelectedFilesActivity;
        this.dataSource = fileSelectionViewModel;
        // Only the file list registers an observer; the language constructor registers none.
        registerAdapterDataObserver(new ListChangeObserver(1, this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        switch (this.listType) {
            case 0: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseHolder;
                // An exception while binding a language row is printed and swallowed. The row
                // keeps whatever was set before the failure, and the rest of the list still binds.
                try {
                    languageViewHolder.bind((Language) getCurrentList().get(position), position);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            default: {
                ItemHolder itemHolder = (ItemHolder) baseHolder;
                FileItem fileItem = (FileItem) getCurrentList().get(position);
                // ActionHandler in mode 1 wraps this adapter and the holder, and is handed to the
                // drag handle's touch listener below.
                ActionHandler actionHandler = new ActionHandler(1, this, itemHolder);

                FileSelectionItemBinding itemBinding = itemHolder.binding;
                FileData fileData = fileItem.fileData;
                ((TextView) itemBinding.fileNameText).setText(fileData.getFileName());
                String dateCreatedName = fileData.getDateCreatedName();

                ((TextView) itemBinding.dateText).setText(dateCreatedName);
                String sizeName = fileData.getSizeName();
                ((TextView) itemBinding.sizeText).setText(sizeName);
                // For holders made by onCreateViewHolder this is this adapter. Its context is cast
                // to ViewSelectedFilesActivity, which holds for listType 1.
                MixedListAdapter holderAdapter = itemHolder.adapter;
                // Right-to-left layouts align the file name to the right
                if (((ViewSelectedFilesActivity) holderAdapter.context).getResources().getConfiguration().getLayoutDirection() == 1) {
                    ((TextView) itemBinding.fileNameText).setGravity(5);
                }
                else {
                    ((TextView) itemBinding.fileNameText).setGravity(3);
                }
                // Touches on the drag handle go to a PageTouchListener holding the action handler
                // and the holder.
                PageTouchListener pageTouchListener = new PageTouchListener(actionHandler, itemHolder);
                ((ImageView) itemBinding.dragHandle).setOnTouchListener(pageTouchListener);

                // The action icon's listener uses mode 1 and captures this row's file item.
                ActionClickListener actionClickListener = new ActionClickListener(1, holderAdapter, fileItem);
                ((ImageView) itemBinding.actionImage).setOnClickListener(actionClickListener);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type argument is not read; the row layout depends only on listType.
        switch (this.listType) {
            case 0: {
                View itemView = LayoutInflater.from((LocalizationActivity) this.context).inflate(2131558528, viewGroup, false);
                // id moves forward before each lookup. If the label exists but the subtitle does
                // not, id already holds the subtitle's id when the throw runs.
                int id = 2131362286;
                TextView labelView = (TextView) ViewBindings.findChildViewById(itemView, 2131362286);
                if (labelView != null) {
                    id = 2131362835;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(itemView, 2131362835);
                    if (subtitleView != null) {
                        id = 2131362838;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(itemView, 2131362838);
                        if (titleView != null) {
                            LinearLayout linearLayout = (LinearLayout) itemView;
                            // This binding has a no-argument constructor, so its fields are filled
                            // one by one.
                            LanguageItemBinding languageItemBinding = new LanguageItemBinding();
                            languageItemBinding.root = linearLayout;
                            languageItemBinding.labelText = labelView;
                            languageItemBinding.subtitleText = subtitleView;
                            languageItemBinding.titleText = titleView;
                            return new LanguageViewHolder(this, languageItemBinding);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            }
            default: {
                View itemView = LayoutInflater.from((ViewSelectedFilesActivity) this.context).inflate(2131558530, viewGroup, false);
                int id = 2131361991;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, 2131361991);
                if (imageView != null) {
                    id = 2131362012;
                    View mainView = ViewBindings.findChildViewById(itemView, 2131362012);
                    if (mainView != null) {
                        id = 2131362101;
                        // This child must exist but is not passed to the binding.
                        if ((ImageView) ViewBindings.findChildViewById(itemView, 2131362101) != null) {
                            id = 2131362115;
                            ImageView selectImage = (ImageView) ViewBindings.findChildViewById(itemView, 2131362115);
                            if (selectImage != null) {
                                id = 2131362167;
                                TextView firstText = (TextView) ViewBindings.findChildViewById(itemView, 2131362167);
                                if (firstText != null) {
                                    id = 2131362170;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(itemView, 2131362170);
                                    if (secondText != null) {
                                        id = 2131362173;
                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(itemView, 2131362173);
                                        if (thirdText != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                            FileSelectionItemBinding viewBinding = new FileSelectionItemBinding(constraintLayout, imageView, mainView, selectImage, firstText, secondText, thirdText);
                                            return new ItemHolder(this, viewBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
            }
        }
    }
}
