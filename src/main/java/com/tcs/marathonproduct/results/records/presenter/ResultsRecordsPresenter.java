/*
 * Presenter connecting a records view to a records model: getRecords forwards the event code to
 * the model, and the model's success or failure callbacks are relayed to the view only while it is
 * still alive. The view is held weakly, and a model must be supplied through setModel before
 * requests go anywhere.
 */
package com.tcs.marathonproduct.results.records.presenter;

import android.content.Context;

import com.tcs.marathonproduct.results.records.beans.Records;
import com.tcs.marathonproduct.results.records.model.IResultsRecordsModel;
import com.tcs.marathonproduct.results.records.view.IResultsRecordsView;

import java.lang.ref.WeakReference;

public class ResultsRecordsPresenter implements IResultsRecordsPresenter {
    /**
     * Weak so the presenter does not keep a destroyed view alive; every use goes through getView,
     * which yields null once the reference is cleared or collected.
     */
    private WeakReference<IResultsRecordsView> mView;
    private IResultsRecordsModel mModel;

    public ResultsRecordsPresenter(IResultsRecordsView view) {
        this.mView = new WeakReference<>(view);
    }

    @Override
    public Context getActivityContext() {
        try {
            if (getView() != null) return getView().getActivityContext();
        }catch(NullPointerException e){ e.getMessage();}
        return null;
    }

    @Override
    public Context getAppContext() {
        try {
            if (getView() != null) return getView().getAppContext();
        }catch(NullPointerException e){ e.getMessage();}
        return null;
    }

    @Override
    public void getRecords(String eventCode) {
        // Without a model set, the request is dropped silently.
        if (mModel != null) mModel.getRecords(eventCode);
    }

    public IResultsRecordsView getView() {
        if (mView != null) return mView.get();
        else                            return null;
    }

    @Override
    public void onDestroy(boolean isChanging) {
        mView = null;
        // Requires a model to have been set; the model is told whether the destroy is a change so
        // it can react accordingly.
        mModel.onDestroy(isChanging);

        // When isChanging is true the model is kept for reuse with a new view via setView;
        // otherwise it is released.
        if (!isChanging) mModel = null;
    }

    @Override
    public void onRecordsResponseFailure(String errMsg) {
        // Results arriving after the view is gone are discarded rather than delivered.
        if (getView() != null) getView().onRecordsResponseFailure(errMsg);
    }

    @Override
    public void onRecordsResponseSuccess(Records response) {
        try {
            if (getView() != null) getView().onRecordsResponseSuccess(response);
        }catch (NullPointerException e){ e.getMessage();}
    }

    public void setModel(IResultsRecordsModel model) {
        this.mModel = model;
    }

    public void setView(IResultsRecordsView view) {
        this.mView = new WeakReference<>(view);
    }
}
