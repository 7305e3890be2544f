/*
 * Wires SmartRefreshLayout attributes to ReplyCommands. The command overloads take a default flag
 * and delegate to the full form, which installs a listener that runs the command and then closes
 * the refresh or load-more animation after 500 ms.
 */
package com.lanlalin.common.binding.adapter;

import com.lanlalin.common.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutBindingAdapters {

    public static void  onEnableRefresh(SmartRefreshLayout smartRefreshLayout, boolean refresh) {
        smartRefreshLayout.setEnableRefresh(refresh);
    }


    public static void onLoadMore(SmartRefreshLayout smartRefreshLayout, boolean enablLoadeMore) {
        smartRefreshLayout.setEnableLoadMore(enablLoadeMore);
    }

    /**
     * The list layouts bind only the command; more data is assumed until the list says otherwise.
     */
    public static void onLoadMoreCommand(SmartRefreshLayout smartRefreshLayout, final ReplyCommand<Integer> onLoadMoreCommand) {
        onLoadMoreCommand(smartRefreshLayout, onLoadMoreCommand, true);
    }

    public static void onLoadMoreCommand(SmartRefreshLayout smartRefreshLayout,
                                         final ReplyCommand<Integer> onLoadMoreCommand, final boolean hasNoMoreData) {
        // With hasNoMoreData true, as the default overload passes, this call becomes
        // setNoMoreData(false), which keeps load-more active.
        smartRefreshLayout.setNoMoreData(!hasNoMoreData);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (onLoadMoreCommand != null) {
                // The command gets 0 as its argument. The footer is then closed as a success 500
                // ms later, without waiting for the command's work to finish.
                onLoadMoreCommand.execute(0);
                smartRefreshLayout.finishLoadMore(500,true,!hasNoMoreData);
            }
        });
    }



    public static void onRefreshCommand(final SmartRefreshLayout smartRefreshLayout, final ReplyCommand onRefreshCommand) {
        onRefreshCommand(smartRefreshLayout, onRefreshCommand, true);
    }

    public static void onRefreshCommand(final SmartRefreshLayout smartRefreshLayout,
                                        final ReplyCommand onRefreshCommand,final boolean enableRefresh) {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
                // The header closes 500 ms after the command runs, marked successful, with
                // noMoreData false.
                smartRefreshLayout.finishRefresh(500,true,false);
            }
        });
    }

}
