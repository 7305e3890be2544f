/*
 * Keeps a nearby-player dialog's views in step with a FriendNearbyDialog view model, its Friend
 * record and the account picture URL held by AccountCenter. Observable sources are registered
 * under local ids 0 to 8. When one fires, onFieldChange maps it to a dirty bit and requests a
 * rebind; executeBindings later reads and clears the bits and rewrites only the views tied to
 * them. setViewModel and invalidateAll set bits that overlap almost every view group, so either
 * one forces the dialog to be re-read. The dirty word is shared between change callbacks and the
 * bind pass, and it is only touched while holding the object's monitor.
 */
package com.lanlalin.blockymods.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.binding.adapter.CareerPentagonBindAdapters;
import com.lanlalin.blockymods.view.dialog.FriendNearbyDialog;
import com.lanlalin.blockymods.view.widget.CareerPentagonView;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.binding.adapter.ColorTextViewBindingAdapters;
import com.lanlalin.center.binding.adapter.GlowFrameLayoutBindingAdapters;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.ColorTextView;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.nickname.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.UserGameCareerInfo;
import com.lanlalin.greendao.entity.UserGameCareerTotalData;

import java.util.HashMap;

/**
 * Binding for the friend career dialog (FriendNearbyDialog, a player found on the radar). Each
 * observed source owns one bit of dirtyFlags: 1 account, 2 expanded, 4 locationText, 8 selected,
 * 16 distanceText, 32 hasApplied, 64 gameText, 128 friend, 256 account picUrl, 512 viewModel,
 * 1024 friend nickName and 2048 full rebind.
 * executeBindings only touches views whose mask shares a bit with the pending flags.
 */
public class FriendCareerDialogBinding extends AvatarDialogBinding {

    /**
     * No included sub-layouts, so mapBindings resolves only plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions take the last slots, 32 to 34, of the
     * bindings array; the constructor hands those slots to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llDialog, 32);
        sViewsWithIds.put(R.id.rlMyPosition, 33);
        sViewsWithIds.put(R.id.vLine, 34);
    }

    /**
     * This is slot 0, the root, and it shadows the inherited avatarLayout field (slot 1, an
     * AvatarLayout); code reaches the inherited one through super.
     */
    @NonNull
    private final ConstraintLayout avatarLayout;
    @NonNull
    private final LinearLayout contentLayout2;
    @NonNull
    private final RoundImageView avatarImage;
    @NonNull
    private final TextView textSubtitle;
    @NonNull
    private final RoundImageView bigAvatarImage;
    @NonNull
    private final LinearLayout pentagonLayout;
    @NonNull
    private final CareerPentagonView careerPentagon;
    @NonNull
    private final LinearLayout statsLayout;
    @NonNull
    private final TextView completeRateText;
    @NonNull
    private final TextView victoryRateText;
    @NonNull
    private final TextView killCountText;
    @NonNull
    private final TextView averageTimeText;
    @NonNull
    private final TextView totalTimeText;
    @NonNull
    private final LinearLayout gameTimeLayout;
    @NonNull
    private final TextView descriptionText;
    @NonNull
    private final TextView summaryText;
    @NonNull
    private final RelativeLayout infoRow;
    @NonNull
    private final RelativeLayout frameRow;
    @NonNull
    private final ImageView frameAnimImage;
    @NonNull
    private final ImageView glowAnimImage;
    @NonNull
    private final RelativeLayout guideLayout;
    /**
     * nickNameText shares colorNickNameText's visibility, so both appear only when the friend has
     * a colorful nickname, while nickNameViewAlt takes the opposite state.
     */
    @NonNull
    private final StrokeTextView nickNameText;
    @NonNull
    private final ImageView guideAnimImage;
    @NonNull
    private final ImageView guideAnimImageAlt;
    @NonNull
    private final ColorTextView colorNickNameText;
    @NonNull
    private final TextView nickNameViewAlt;
    @NonNull
    private final ImageView vipImage;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final Button actionButton;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit before the first bind pass.
     */
    private long dirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 35-slot array, using
     * view tags and the ids in sViewsWithIds, then the private constructor casts each slot.
     */
    public FriendCareerDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FriendCareerDialogBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many local observable ids (0 to 8) onFieldChange handles;
        // the views passed along are slots 32 to 34 plus the shared avatar, name and glow views at
        // slots 1, 7 and 2.
        super(dataBindingComponent, root, 9, (LinearLayout) bindings[32], (AvatarLayout) bindings[1], (RelativeLayout) bindings[33], (TextView) bindings[7], (GlowFrameLayout) bindings[2], (ImageView) bindings[34]);
        this.avatarLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to locate this view;
        // every bound view below gets the same treatment.
        this.avatarLayout.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[10];
        this.contentLayout2.setTag(null);
        this.avatarImage = (RoundImageView) bindings[11];
        this.avatarImage.setTag(null);
        this.textSubtitle = (TextView) bindings[12];
        this.textSubtitle.setTag(null);
        this.bigAvatarImage = (RoundImageView) bindings[13];
        this.bigAvatarImage.setTag(null);
        this.pentagonLayout = (LinearLayout) bindings[14];
        this.pentagonLayout.setTag(null);
        this.careerPentagon = (CareerPentagonView) bindings[15];
        this.careerPentagon.setTag(null);
        this.statsLayout = (LinearLayout) bindings[16];
        this.statsLayout.setTag(null);
        this.completeRateText = (TextView) bindings[17];
        this.completeRateText.setTag(null);
        this.victoryRateText = (TextView) bindings[18];
        this.victoryRateText.setTag(null);
        this.killCountText = (TextView) bindings[19];
        this.killCountText.setTag(null);
        this.averageTimeText = (TextView) bindings[20];
        this.averageTimeText.setTag(null);
        this.totalTimeText = (TextView) bindings[21];
        this.totalTimeText.setTag(null);
        this.gameTimeLayout = (LinearLayout) bindings[22];
        this.gameTimeLayout.setTag(null);
        this.descriptionText = (TextView) bindings[23];
        this.descriptionText.setTag(null);
        this.summaryText = (TextView) bindings[24];
        this.summaryText.setTag(null);
        this.infoRow = (RelativeLayout) bindings[25];
        this.infoRow.setTag(null);
        this.frameRow = (RelativeLayout) bindings[26];
        this.frameRow.setTag(null);
        this.frameAnimImage = (ImageView) bindings[27];
        this.frameAnimImage.setTag(null);
        this.glowAnimImage = (ImageView) bindings[28];
        this.glowAnimImage.setTag(null);
        this.guideLayout = (RelativeLayout) bindings[29];
        this.guideLayout.setTag(null);
        this.nickNameText = (StrokeTextView) bindings[3];
        this.nickNameText.setTag(null);
        this.guideAnimImage = (ImageView) bindings[30];
        this.guideAnimImage.setTag(null);
        this.guideAnimImageAlt = (ImageView) bindings[31];
        this.guideAnimImageAlt.setTag(null);
        this.colorNickNameText = (ColorTextView) bindings[4];
        this.colorNickNameText.setTag(null);
        this.nickNameViewAlt = (TextView) bindings[5];
        this.nickNameViewAlt.setTag(null);
        this.vipImage = (ImageView) bindings[6];
        this.vipImage.setTag(null);
        this.locationText = (TextView) bindings[8];
        this.locationText.setTag(null);
        this.actionButton = (Button) bindings[9];
        this.actionButton.setTag(null);
        // The base-class views are cleared through their inherited fields, since this class holds
        // no locals for them.
        super.avatarLayout.setTag(null);
        this.nameText.setTag(null);
        this.glowFrame.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 2048 lies in every mask that executeBindings
            // tests for view updates, so it already implies every view group.
            dirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; the layout has no included bindings whose state would
            // also need checking.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of another type under id 92 fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 92 is the id of the viewModel variable
        if (92 == variableId) {
            setViewModel((FriendNearbyDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FriendNearbyDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 lies in every per-source mask but not in the account-picture mask 0x900. A
            // new view model therefore re-reads and re-registers all of its observables, while
            // avatarImage keeps its current image.
            dirtyFlags |= 512L;
        }
        // Notifies listeners that observe this binding's viewModel property before the rebind is
        // queued.
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Each case marks
        // its source's bit and returns true so the base class schedules a rebind; unknown ids
        // return false and nothing is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeAccount((AccountCenter) object, fieldId);
            case 1:
                return onChangeContentVisible((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFrameVisible((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeGuideVisible((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeSummary((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeFriend((Friend) object, fieldId);
            case 8:
                return onChangePicUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAccount(AccountCenter account, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableField.set
        // reports; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 reaches only the avatarImage block, through mask 0x900, so an account picture change
     * reloads nothing else.
     */
    private boolean onChangePicUrl(ObservableField<String> picUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFriend(Friend friend, int fieldId) {
        // Friend is observed in two ways. A whole-object change sets 128, which rewrites every
        // friend-derived view, while a nickName-only change sets 1024, which executeBindings
        // handles with just the three nickname texts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 277) {
            // 277 is the id of the nickName property
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler names follow the registration ids rather than the view-model fields: id 4 is
     * distanceText, id 2 locationText, id 6 gameText, id 1 expanded, id 3 selected and id 5
     * hasApplied.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummary(ObservableField<String> summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFrameVisible(ObservableField<Boolean> frameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGuideVisible(ObservableField<Boolean> guideVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentVisible(ObservableField<Boolean> contentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one synchronized step, so a change that arrives
        // mid-bind sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every step below works from the same view model.
        FriendNearbyDialog viewModel = this.viewModel;
        String friendPicUrl;
        Drawable vipIcon;
        int guideAnimImageAltStartAnimResAnim;
        int guideAnimImageStartAnimResAnim;
        int guideLayoutVisibility;
        String summary;
        int frameAnimImageStartAnimResAnim;
        String victoryRate;
        String description;
        boolean hasColorfulNickName;
        ReplyCommand backCommand;
        int frameRowVisibility;
        ReplyCommand applyCommand;
        String title;
        String killCount;
        int contentLayoutVisibility;
        int nickNameViewAltVisibility;
        int careerVisibility;
        String colorfulNickName;
        String completeRate;
        String avatarFrame;
        String countryLanguage;
        HashMap<String, Long> gameTimeMap;
        int glowAnimImageStartAnimResAnim;
        String averageTime;
        String ageText;
        ReplyCommand cancelCommand;
        int gameTimeLayoutVisibility;
        String totalTime;
        int colorNickNameVisibility;
        Drawable genderIcon;
        String friendGetNickName;
        // 0xefe covers every source bit except the account bits 1 and 256. Locals given
        // placeholder values in else branches are only written to views under the same mask that
        // left them unset, so those placeholders never reach a view.
        if ((dirtyFlags & 0xefeL) != 0L) {
            // Commands are re-read only on a new view model or a full rebind; with a null view
            // model all three become null and are passed to clickCommand as they are.
            if ((dirtyFlags & 0xa00L) != 0L && viewModel != null) {
                backCommand = viewModel.expandCommand;
                cancelCommand = viewModel.cancelCommand;
                applyCommand = viewModel.applyCommand;
            } else {
                backCommand = null;
                cancelCommand = null;
                applyCommand = null;
            }
            long contentDirty = dirtyFlags & 0xa02L;
            if (contentDirty != 0L) {
                ObservableField<Boolean> contentVisible;
                if (viewModel != null) {
                    contentVisible = viewModel.expanded;
                } else {
                    contentVisible = null;
                }
                updateRegistration(1, contentVisible);
                // safeUnbox turns a null field or a null value into false. For example, expanded
                // holding null gives showContent false, so contentLayout2 becomes GONE.
                boolean showContent = ViewDataBinding.safeUnbox(contentVisible != null ? contentVisible.get() : null);
                if (contentDirty != 0L) {
                    dirtyFlags |= showContent ? 33554432L : 16777216L;
                }
                if (!showContent) {
                    contentLayoutVisibility = View.GONE;
                } else {
                    contentLayoutVisibility = View.VISIBLE;
                }
            } else {
                contentLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xa04L) != 0L) {
                ObservableField<String> descriptionField;
                if (viewModel != null) {
                    descriptionField = viewModel.locationText;
                } else {
                    descriptionField = null;
                }
                updateRegistration(2, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // Preset to the light alpha-scale animation; the guide block below keeps it only when
            // hasApplied is true and otherwise replaces it.
            guideAnimImageStartAnimResAnim = R.anim.friend_match_guide_light_alpha_scale;
            long frameDirty = dirtyFlags & 0xa08L;
            // selected drives three values together. When true, frameRow is VISIBLE,
            // frameAnimImage gets the alpha-scale animation and glowAnimImage the translate
            // animation; when false, the row is GONE and both images get 1.
            if (frameDirty != 0L) {
                ObservableField<Boolean> frameVisible;
                if (viewModel != null) {
                    frameVisible = viewModel.selected;
                } else {
                    frameVisible = null;
                }
                updateRegistration(3, frameVisible);
                boolean showFrame = ViewDataBinding.safeUnbox(frameVisible != null ? frameVisible.get() : null);
                if (frameDirty != 0L) {
                    dirtyFlags |= showFrame ? 136323072L : 68161536L;
                }
                if (showFrame) {
                    frameAnimImageStartAnimResAnim = R.anim.friend_match_guide_light_alpha_scale;
                } else {
                    frameAnimImageStartAnimResAnim = 1;
                }
                if (showFrame) {
                    frameRowVisibility = View.VISIBLE;
                } else {
                    frameRowVisibility = View.GONE;
                }
                if (showFrame) {
                    glowAnimImageStartAnimResAnim = R.anim.friend_match_guide_translate;
                } else {
                    glowAnimImageStartAnimResAnim = 1;
                }
            } else {
                glowAnimImageStartAnimResAnim = 0;
                frameAnimImageStartAnimResAnim = 0;
                frameRowVisibility = 0;
            }
            if ((dirtyFlags & 0xa10L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.distanceText;
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long guideDirty = dirtyFlags & 0xa20L;
            // hasApplied true shows guideLayout, with the alpha-scale animation on guideAnimImage
            // and the translate animation on guideAnimImageAlt; false hides the layout and passes
            // 1 to both images.
            if (guideDirty != 0L) {
                ObservableField<Boolean> guideVisible;
                if (viewModel != null) {
                    guideVisible = viewModel.hasApplied;
                } else {
                    guideVisible = null;
                }
                updateRegistration(5, guideVisible);
                boolean showGuide = ViewDataBinding.safeUnbox(guideVisible != null ? guideVisible.get() : null);
                if (guideDirty != 0L) {
                    dirtyFlags |= showGuide ? 8590589952L : 4295294976L;
                }
                if (!showGuide) {
                    guideAnimImageStartAnimResAnim = 1;
                }
                if (showGuide) {
                    guideAnimImageAltStartAnimResAnim = R.anim.friend_match_guide_translate;
                } else {
                    guideAnimImageAltStartAnimResAnim = 1;
                }
                if (showGuide) {
                    guideLayoutVisibility = View.VISIBLE;
                } else {
                    guideLayoutVisibility = View.GONE;
                }
            } else {
                guideLayoutVisibility = 0;
                guideAnimImageAltStartAnimResAnim = 0;
                guideAnimImageStartAnimResAnim = 0;
            }
            if ((dirtyFlags & 0xa40L) != 0L) {
                ObservableField<String> summaryField;
                if (viewModel != null) {
                    summaryField = viewModel.gameText;
                } else {
                    summaryField = null;
                }
                updateRegistration(6, summaryField);
                if (summaryField != null) {
                    summary = summaryField.get();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            // 0xe80 adds the nickName bit to the friend mask. A nickName-only change (1024) enters
            // here to refresh the registration and the nickname, but skips the inner 0xa80 block,
            // so profile and career views keep their values.
            if ((dirtyFlags & 0xe80L) != 0L) {
                Friend friend;
                if (viewModel != null) {
                    friend = viewModel.friend;
                } else {
                    friend = null;
                }
                // Registers the friend under id 7 so both its whole-object and its nickName
                // notifications reach onChangeFriend; passing null drops any earlier registration
                // for that id.
                updateRegistration(7, friend);
                long friendDirty = dirtyFlags & 0xa80L;
                if (friendDirty != 0L) {
                    String country;
                    int age;
                    String language;
                    UserGameCareerTotalData userGameDataResponse;
                    int vip;
                    int sex;
                    // With a null friend every field falls back to null or 0, giving empty texts,
                    // sex 0, vip 0 and no career info.
                    if (friend != null) {
                        country = friend.getCountry();
                        age = friend.getAge();
                        sex = friend.getSex();
                        avatarFrame = friend.getAvatarFrame();
                        colorfulNickName = friend.getColorfulNickName();
                        friendPicUrl = friend.getPicUrl();
                        language = friend.getLanguage();
                        userGameDataResponse = friend.getUserGameDataResponse();
                        vip = friend.getVip();
                    } else {
                        sex = 0;
                        country = null;
                        age = 0;
                        avatarFrame = null;
                        colorfulNickName = null;
                        friendPicUrl = null;
                        language = null;
                        userGameDataResponse = null;
                        vip = 0;
                    }
                    String countryDetail = CommonHelper.getCountryDetail(country);
                    ageText = ViewReturnTextUtils.getAgeText(age);
                    // Only sex 1 counts as male; any other value, including the 0 used for a null
                    // friend, selects ic_female.
                    boolean isMale = sex == 1;
                    hasColorfulNickName = ViewReturnTextUtils.hasText(colorfulNickName);
                    String languageDetail = CommonHelper.getLanguageDetail(language);
                    vipIcon = ViewReturnTextUtils.getEmptyIcon(vip);
                    if (friendDirty != 0L) {
                        dirtyFlags |= isMale ? 32768L : 16384L;
                    }
                    if ((dirtyFlags & 0xa80L) != 0L) {
                        dirtyFlags |= hasColorfulNickName ? 2155872256L : 1077936128L;
                    }
                    UserGameCareerInfo userGameCareerInfo;
                    if (userGameDataResponse != null) {
                        userGameCareerInfo = userGameDataResponse.getUserGameCareerInfo();
                    } else {
                        userGameCareerInfo = null;
                    }
                    Context context;
                    int genderIconRes;
                    if (isMale) {
                        context = getRoot().getContext();
                        genderIconRes = R.mipmap.ic_male;
                    } else {
                        context = getRoot().getContext();
                        genderIconRes = R.mipmap.ic_female;
                    }
                    genderIcon = ContextCompat.getDrawable(context, genderIconRes);
                    // Example: with a colorful nickname, colorNickNameText and nickNameText become
                    // VISIBLE and nickNameViewAlt GONE. Without one the states swap, and the
                    // shimmer on glowFrame follows the same flag.
                    if (hasColorfulNickName) {
                        colorNickNameVisibility = View.VISIBLE;
                    } else {
                        colorNickNameVisibility = View.GONE;
                    }
                    if (hasColorfulNickName) {
                        nickNameViewAltVisibility = View.GONE;
                    } else {
                        nickNameViewAltVisibility = View.VISIBLE;
                    }
                    countryLanguage = ViewReturnTextUtils.getCountryLanguageText(countryDetail, languageDetail);
                    int careerTotalTime;
                    int careerKillCount;
                    // A missing response or missing career info leaves careerTotalTime at 0 and
                    // the stat texts null, which sends the dialog down the no-play-time path.
                    if (userGameCareerInfo != null) {
                        careerTotalTime = userGameCareerInfo.getTotalTime();
                        gameTimeMap = userGameCareerInfo.getGameTimeMap();
                        completeRate = userGameCareerInfo.getCompleteRateText();
                        careerKillCount = userGameCareerInfo.getKillCount();
                        victoryRate = userGameCareerInfo.getVictoryRateText();
                        averageTime = userGameCareerInfo.getAverageTimeText();
                        totalTime = userGameCareerInfo.getTotalTimeText();
                    } else {
                        careerTotalTime = 0;
                        totalTime = null;
                        gameTimeMap = null;
                        completeRate = null;
                        careerKillCount = 0;
                        victoryRate = null;
                        averageTime = null;
                    }
                    // without any play time the game time layout replaces the career stats
                    boolean noPlayTime = careerTotalTime == 0;
                    // killCount is always a number string here; for a null friend it is "0" while
                    // the other stat texts stay null.
                    killCount = String.valueOf(careerKillCount);
                    if ((dirtyFlags & 0xa80L) != 0L) {
                        dirtyFlags |= noPlayTime ? 34896609280L : 17448304640L;
                    }
                    // Example: careerTotalTime 0 makes gameTimeLayout VISIBLE and both
                    // pentagonLayout and statsLayout GONE; careerTotalTime 120 gives the reverse.
                    if (noPlayTime) {
                        gameTimeLayoutVisibility = View.VISIBLE;
                    } else {
                        gameTimeLayoutVisibility = View.GONE;
                    }
                    if (noPlayTime) {
                        careerVisibility = View.GONE;
                    } else {
                        careerVisibility = View.VISIBLE;
                    }
                } else {
                    genderIcon = null;
                    countryLanguage = null;
                    killCount = null;
                    colorNickNameVisibility = 0;
                    totalTime = null;
                    hasColorfulNickName = false;
                    ageText = null;
                    avatarFrame = null;
                    colorfulNickName = null;
                    friendPicUrl = null;
                    vipIcon = null;
                    nickNameViewAltVisibility = 0;
                    careerVisibility = 0;
                    gameTimeMap = null;
                    completeRate = null;
                    gameTimeLayoutVisibility = 0;
                    victoryRate = null;
                    averageTime = null;
                }
                // The nickname is read whenever the outer block runs, including nickName-only
                // changes, since it is the only value that path needs.
                if (friend != null) {
                    friendGetNickName = friend.getNickName();
                } else {
                    friendGetNickName = null;
                }
            } else {
                totalTime = null;
                victoryRate = null;
                gameTimeMap = null;
                careerVisibility = 0;
                completeRate = null;
                averageTime = null;
                friendGetNickName = null;
                countryLanguage = null;
                avatarFrame = null;
                friendPicUrl = null;
                vipIcon = null;
                colorfulNickName = null;
                genderIcon = null;
                colorNickNameVisibility = 0;
                hasColorfulNickName = false;
                ageText = null;
                gameTimeLayoutVisibility = 0;
                nickNameViewAltVisibility = 0;
                killCount = null;
            }
        } else {
            totalTime = null;
            victoryRate = null;
            gameTimeMap = null;
            careerVisibility = 0;
            completeRate = null;
            backCommand = null;
            killCount = null;
            cancelCommand = null;
            averageTime = null;
            gameTimeLayoutVisibility = 0;
            applyCommand = null;
            contentLayoutVisibility = 0;
            title = null;
            friendGetNickName = null;
            guideLayoutVisibility = 0;
            glowAnimImageStartAnimResAnim = 0;
            frameAnimImageStartAnimResAnim = 0;
            frameRowVisibility = 0;
            summary = null;
            countryLanguage = null;
            avatarFrame = null;
            friendPicUrl = null;
            vipIcon = null;
            nickNameViewAltVisibility = 0;
            colorfulNickName = null;
            genderIcon = null;
            colorNickNameVisibility = 0;
            description = null;
            hasColorfulNickName = false;
            ageText = null;
            guideAnimImageAltStartAnimResAnim = 0;
            guideAnimImageStartAnimResAnim = 0;
        }
        // The account picture comes from AccountCenter.newInstance() rather than from the view
        // model, so it is refreshed only on a full rebind or on its own change (256), never by
        // setViewModel.
        long accountPicUrlDirty = dirtyFlags & 0x900L;
        String accountPicUrl;
        if (accountPicUrlDirty != 0L) {
            ObservableField<String> accountPicUrlField = AccountCenter.newInstance().picUrl;
            // Id 8 routes later picUrl changes to onChangePicUrl; registering the same field again
            // on a later pass keeps a single listener.
            updateRegistration(8, accountPicUrlField);
            if (accountPicUrlField != null) {
                accountPicUrl = accountPicUrlField.get();
            } else {
                accountPicUrl = null;
            }
        } else {
            accountPicUrl = null;
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            // The root avatarLayout runs cancelCommand, infoRow and frameRow run the view model's
            // expandCommand, and guideLayout and actionButton both run applyCommand.
            ViewBindingAdapters.clickCommand(this.avatarLayout, cancelCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.infoRow, backCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.frameRow, backCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.guideLayout, applyCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.actionButton, applyCommand, false, 0);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            this.contentLayout2.setVisibility(contentLayoutVisibility);
        }
        if (accountPicUrlDirty != 0L) {
            // avatarImage shows the AccountCenter picture, while bigAvatarImage and the inherited
            // avatarLayout below show the friend's; all three fall back to ic_head_default.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, accountPicUrl, R.mipmap.ic_head_default, R.mipmap.ic_head_default,
                    false, false, false, false, 0.0F, false, null);
        }
        // title holds the view model's distanceText, so textSubtitle shows the distance.
        if ((dirtyFlags & 0xa10L) != 0L) {
            TextViewBindingAdapter.setText(this.textSubtitle, title);
        }
        // Every friend-derived view is written in this one block, with null or placeholder values
        // when there is no friend, so switching friends leaves none of these views showing the
        // previous friend's data.
        if ((dirtyFlags & 0xa80L) != 0L) {
            ImageViewBindingAdapters.loadImage(this.bigAvatarImage, 0, friendPicUrl, R.mipmap.ic_head_default,
                    R.mipmap.ic_head_default, false, false, false, false, 0.0F, false, null);
            this.pentagonLayout.setVisibility(careerVisibility);
            CareerPentagonBindAdapters.setData(this.careerPentagon, gameTimeMap);
            this.statsLayout.setVisibility(careerVisibility);
            TextViewBindingAdapter.setText(this.completeRateText, completeRate);
            TextViewBindingAdapter.setText(this.victoryRateText, victoryRate);
            TextViewBindingAdapter.setText(this.killCountText, killCount);
            TextViewBindingAdapter.setText(this.averageTimeText, averageTime);
            TextViewBindingAdapter.setText(this.totalTimeText, totalTime);
            this.gameTimeLayout.setVisibility(gameTimeLayoutVisibility);
            this.nickNameText.setVisibility(colorNickNameVisibility);
            // Both plain nickname views carry the same gender drawable on their right, so
            // whichever one is visible shows it.
            TextViewBindingAdapter.setDrawableRight(this.nickNameText, genderIcon);
            this.colorNickNameText.setVisibility(colorNickNameVisibility);
            ColorTextViewBindingAdapters.setColorTextView(this.colorNickNameText, colorfulNickName);
            this.nickNameViewAlt.setVisibility(nickNameViewAltVisibility);
            TextViewBindingAdapter.setDrawableRight(this.nickNameViewAlt, genderIcon);
            ImageViewBindingAdapter.setImageDrawable(this.vipImage, vipIcon);
            TextViewBindingAdapter.setText(this.locationText, countryLanguage);
            // The inherited avatarLayout (slot 1) gets the friend's frame and picture, with
            // ic_default_frame_hollow passed along with the head placeholders. It is a different
            // view from the root field of the same name that handles the cancel click.
            AvatarLayoutBindingAdapters.setAvatarImageView(super.avatarLayout, avatarFrame, friendPicUrl, R.mipmap.ic_head_default,
                    R.mipmap.ic_head_default, R.mipmap.ic_default_frame_hollow, false, 0, null, false);
            // nameText, despite its name, receives the age text.
            TextViewBindingAdapter.setText(this.nameText, ageText);
            GlowFrameLayoutBindingAdapters.setShimmer(this.glowFrame, hasColorfulNickName);
        }
        // description is the view model's locationText field, not the locationText view, which
        // shows the country and language text.
        if ((dirtyFlags & 0xa04L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0xa40L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((dirtyFlags & 0xa08L) != 0L) {
            // Runs under 0xa08, the same mask that computed these three values from selected, so
            // visibility and both animations always change together.
            this.frameRow.setVisibility(frameRowVisibility);
            ImageViewBindingAdapters.isStartAnimByXml(this.frameAnimImage, frameAnimImageStartAnimResAnim);
            ImageViewBindingAdapters.isStartAnimByXml(this.glowAnimImage, glowAnimImageStartAnimResAnim);
        }
        if ((dirtyFlags & 0xa20L) != 0L) {
            this.guideLayout.setVisibility(guideLayoutVisibility);
            // guideAnimImage keeps the alpha-scale preset only when hasApplied was true in the
            // block above.
            ImageViewBindingAdapters.isStartAnimByXml(this.guideAnimImage, guideAnimImageStartAnimResAnim);
            ImageViewBindingAdapters.isStartAnimByXml(this.guideAnimImageAlt, guideAnimImageAltStartAnimResAnim);
        }
        if ((dirtyFlags & 0xe80L) != 0L) {
            // Runs under the wider 0xe80 mask so nickName-only changes land here. All three
            // nickname views get the same text, and their visibility decides which one is seen.
            TextViewBindingAdapter.setText(this.nickNameText, friendGetNickName);
            TextViewBindingAdapter.setText(this.colorNickNameText, friendGetNickName);
            TextViewBindingAdapter.setText(this.nickNameViewAlt, friendGetNickName);
        }
    }
}
