/*
 * Backs one row of the invite-friend list. It exposes the friend's role label, avatar frame and
 * nameplate as observable fields for binding, and turns the row's check toggles into edits of a
 * selected-ID list. The list model passes the same selectedIds list and hasSelection flag to every
 * row, so all rows write shared objects. After each toggle, hasSelection shows whether any row is
 * still selected.
 */
package com.lanlalin.blockymods.view.fragment.tribeinvite;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.entity.PersonalityItems;

public class InviteFriendItemViewModel extends ListItemViewModel<Friend> {

    public ObservableField<String> roleName;
    public ObservableField<String> avatarFrame;
    public ObservableField<String> nameplate;
    public ObservableArrayList<String> selectedIds;
    private ObservableField<Boolean> hasSelection;
    public ReplyCommand<Boolean> checkCommand = new ReplyCommand<>(this::onCheckedChanged);

    public InviteFriendItemViewModel(Context context, Friend item,
                                     ObservableArrayList<String> selectedIds,
                                     ObservableField<Boolean> hasSelection) {
        super(context, item);
        // Role 20 picks the tribe_chief string; every other role value, including 0, falls back to
        // tribe_elder.
        String role = item.getRole() == 20 ?
                context.getString(R.string.tribe_chief) :
                context.getString(R.string.tribe_elder);
        this.roleName = new ObservableField<>(role);
        this.avatarFrame = new ObservableField<>("");
        this.nameplate = new ObservableField<>("");
        this.selectedIds = selectedIds;
        this.hasSelection = hasSelection;
        avatarFrame.set(item.getAvatarFrame());
        PersonalityItems personalityItems = item.getPersonalityItems();

        // The nameplate keeps its initial empty string when the friend has no personality items or
        // their nameplate is empty.
        if (personalityItems != null && !TextUtils.isEmpty(personalityItems.getNameplate())) {
            nameplate.set(personalityItems.getNameplate());
        }
    }

    @Override
    public Friend getItem() {
        return super.getItem();
    }

/*
     ***************action region***************
*/

    private void onCheckedChanged(Boolean checked) {
        if (checked) {
            // IDs are stored as the decimal string of the user id; the contains check keeps a
            // repeated true toggle from adding a duplicate, so a single remove on uncheck clears
            // the entry.
            if (!selectedIds.contains(String.valueOf(getItem().getUserId()))) {
                selectedIds.add(String.valueOf(getItem().getUserId()));
            }
        } else {
            selectedIds.remove(String.valueOf(getItem().getUserId()));
        }
        // The flag is recomputed from the list size rather than from this toggle, so unchecking
        // one of two selected rows leaves it true.
        if (selectedIds.size() > 0) {
            hasSelection.set(true);
        }
        else{
            hasSelection.set(false);
        }
    }
}
