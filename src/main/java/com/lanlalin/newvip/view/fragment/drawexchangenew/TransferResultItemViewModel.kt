/*
 * Wraps one TransferResp, which may be null, as a list item view model for transfer results.
 */
package com.lanlalin.newvip.view.fragment.drawexchangenew

import android.content.Context
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.newvip.entity.TransferResp

class TransferResultItemViewModel(context: Context,
                                  resp: TransferResp?) : ListItemViewModel<TransferResp>(context, resp)
