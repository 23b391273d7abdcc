package com.daltadex.teams.ui.calls.incall.breakoutsession;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.daltadex.scf.commonhead.models.BreakoutNavigationContent;
import com.daltadex.scf.commonhead.models.BreakoutNavigationContentType;
import com.daltadex.scf.commonhead.models.BreakoutNavigationErrorInfo;
import com.daltadex.scf.commonhead.viewmodels.IBreakoutNavigationViewModel;
import com.daltadex.scf.utils.SingleLiveEvent;

import java.util.UUID;

/**
 * Shared by the breakout screens of one activity: tells them which breakout page comes next
 * (enablement or assignment), a navigation error, or that every breakout dialog should close.
 * The core wrapper exposes no navigation calls, so the next page follows the one given:
 * enablement leads to assignment, and assignment (or no page yet) to enablement.
 */
public class BreakoutNavigationViewModel extends ViewModel {
    private final IBreakoutNavigationViewModel scfBreakoutNavigationViewModel;
    private final MutableLiveData<BreakoutNavigationContentType> breakoutNavigationContentType = new MutableLiveData<>();
    private final SingleLiveEvent<BreakoutNavigationErrorInfo> breakoutNavigationErrorLiveEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> closeDialog = new SingleLiveEvent<>();
    private UUID callId;

    public BreakoutNavigationViewModel(IBreakoutNavigationViewModel scfBreakoutNavigationViewModel) {
        this.scfBreakoutNavigationViewModel = scfBreakoutNavigationViewModel;
    }

    public void initialize(UUID callId) {
        this.callId = callId;
    }

    public MutableLiveData<BreakoutNavigationContentType> getBreakoutNavigationContentType() {
        return breakoutNavigationContentType;
    }

    public SingleLiveEvent<BreakoutNavigationErrorInfo> getBreakoutNavigationErrorLiveEvent() {
        return breakoutNavigationErrorLiveEvent;
    }

    public SingleLiveEvent<Boolean> getCloseDialog() {
        return closeDialog;
    }

    public void getNextNavigationContent() {
        getNextNavigationContent(new BreakoutNavigationContent());
    }

    public void getNextNavigationContent(BreakoutNavigationContent current) {
        BreakoutNavigationContentType next = current.type == BreakoutNavigationContentType.Enablement
                ? BreakoutNavigationContentType.Assignment
                : BreakoutNavigationContentType.Enablement;
        breakoutNavigationContentType.postValue(next);
    }
}
