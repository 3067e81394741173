/*
 * Checks the contact form and posts it to the server through DataManager, reporting results to a
 * ContactUsNavigator. onStartJoin reads the three fields from the navigator's binding, checks them
 * in order and builds a ContactUs request. saveContactUs then subscribes on the io scheduler,
 * observes on the ui scheduler and toggles the loading flag. setNavigator and setContext must be
 * called before onStartJoin.
 */
package org.sytenia.talkroom.ui.contactus;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import org.sytenia.talkroom.R;
import org.sytenia.talkroom.data.DataManager;
import org.sytenia.talkroom.data.remote.request.ContactUs;
import org.sytenia.talkroom.ui.base.BaseViewModel;
import org.sytenia.talkroom.utils.AppUtils;
import org.sytenia.talkroom.utils.rx.SchedulerProvider;

public class ContactUsViewModel extends BaseViewModel<ContactUsNavigator> {
    public ContactUsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    @Override
    public ObservableBoolean getIsLoading() {
        return super.getIsLoading();
    }

    /**
     * Fields are trimmed before checking, so a name of only spaces counts as empty. Only the first
     * failing check is reported: an empty name with a bad email shows only the full-name error.
     */
    public void onStartJoin() {
        String name = getNavigator().getViewDataBinding().etFullName.getText().toString().trim();
        String email = getNavigator().getViewDataBinding().etEmail.getText().toString().trim();
        String message = getNavigator().getViewDataBinding().etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            getNavigator().onError(getContext().getString(R.string.please_enter_full_name));
        } else if (TextUtils.isEmpty(email)) {
            getNavigator().onError(getContext().getString(R.string.please_enter_email_address));
        } else if (!AppUtils.isEmailValid(email)) {
            getNavigator().onError(getContext().getString(R.string.please_enter_valid_email_address));
        } else if (TextUtils.isEmpty(message)) {
            getNavigator().onError(getContext().getString(R.string.please_enter_message));
        } else {
            // The three trimmed values go into the nested ReqParamBean, which becomes the
            // request's reqParam.
            ContactUs contactUs = new ContactUs();
            ContactUs.ReqParamBean reqParamBean = new ContactUs.ReqParamBean();
            reqParamBean.setEmail(email);
            reqParamBean.setFullName(name);
            reqParamBean.setMessage(message);
            contactUs.setReqParam(reqParamBean);
            saveContactUs(contactUs);
        }
    }

    private void saveContactUs(ContactUs contactUs) {
        // With no network connection the method returns without sending the request or showing any
        // message.
        if (isNetworkConnected()) {
            setIsLoading(true);
            // The subscription is kept in the composite disposable. doOnSuccess sits before
            // observeOn, so the loading flag clears before the result is passed to the ui
            // scheduler.
            getCompositeDisposable().add(getDataManager().saveContactUs(contactUs)
                    .doOnSuccess(response -> setIsLoading(false))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        // A reply with status true clears all three fields before notifying the
                        // fragment; a false status shows the server's msg as an error and keeps
                        // the input.
                        if (response.isStatus()) {
                            getNavigator().getViewDataBinding().etFullName.setText("");
                            getNavigator().getViewDataBinding().etEmail.setText("");
                            getNavigator().getViewDataBinding().etMessage.setText("");
                            getNavigator().onSendContactUs(response);
                        } else {
                            getNavigator().onError(response.getMsg());
                        }
                    }, throwable -> {
                        // A request that fails outright, such as a timeout, is reported too.
                        setIsLoading(false);
                        getNavigator().onError(throwable.getMessage());
                    }));
        }
    }
}
