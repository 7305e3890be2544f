/*
 * Hosts the task list page, binding a SevenDayTaskViewModel to its layout and building it with the event
 * id taken from the fragment arguments.
 */
package com.lanlalin.halloween.view.template.fragment.task.tasks;

import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.TaskItemsBinding;

public class TasksFragment extends BaseFragment<SevenDayTaskViewModel, TaskItemsBinding> {
    public String eventId;

    @Override
    protected int getLayoutId() {
        return R.layout.halloween_fragment_tasks;
    }

    @Override
    protected void bindViewModel(TaskItemsBinding binding, SevenDayTaskViewModel viewModel) {
        binding.setTaskItem(viewModel);
    }

    @Override
    protected SevenDayTaskViewModel getViewModel() {
        // With no arguments bundle, eventId keeps its previous value, which starts as null. With a
        // bundle that lacks the key, it becomes an empty string.
        if (getArguments() != null) {
            eventId = getArguments().getString("argument.key.event.id", "");
        }
        return new SevenDayTaskViewModel(context, eventId);
    }
}
