package com.lanlalin.decorate.view.fragment.model.photo

import com.lanlalin.common.widget.rv.datarv.DataListLayout

/**
 * The list layout of the actor panel's action strip (ActorPhotoBinding hands it to the
 * DataRecyclerView with PhotoListModel): the plain data list.
 */
class PhotoConfig : DataListLayout()
