/*
 * Hosts a request-template form: it reads the guest user, related request and template ids from
 * its bundle, inflates a layout holding a RequestTemplateView and passes that view those ids plus
 * a listener. The listener forwards each view callback to the same method on this fragment, so a
 * subclass can supply how templates are fetched and requests posted. A send, from the options menu
 * or the listener, passes onSend's executing and validation guards, locks input and asks the view
 * to send; enableInputAndStopGetData undoes the input lock. Each helper that touches the view does
 * nothing, or returns null or false, while the view has not been found.
 */
package com.qualalix.monsciergesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.widgets.RequestTemplateView;
import com.qualalix.monsciergesdk.widgets.RequestTemplateViewListener;

public abstract class RequestTemplateFragment extends QualalixFragment implements ExecutingInputFragment, RequestTemplateViewListener {
    private RequestTemplateView _requestTemplateView;
    /**
     * The two boxed ids stay null when absent from the bundle, and then they are neither saved nor
     * given a value; the primitive template id stays 0 instead.
     */
    private Integer _guestRequestUserId;
    private Integer _relatedRequestId;
    private int _requestTemplateId;

    protected RequestTemplateFragment() {
    }

    protected RequestTemplateView getRequestTemplateView() {
        return _requestTemplateView;
    }

    /**
     * Boxes the primitive field, so the result is never null; it is 0 when no RequestTemplateId
     * was read.
     */
    protected Integer getRequestTemplateId() {
        return _requestTemplateId;
    }

    @Override
    public void disableInput() {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        if (requestTemplateView != null)
            requestTemplateView.disableInput();
    }

    @Override
    public void enableInput() {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        if (requestTemplateView != null)
            requestTemplateView.enableInput();
    }

    @Override
    public void enableInputAndStopGetData() {
        // Input is re-enabled before data loading stops; the listener below forwards its own call
        // of this name here.
        enableInput();
        stopGetData();
    }

    public Integer getGuestRequestUserId() {
        return _guestRequestUserId;
    }

    public Integer getRelatedRequestId() {
        return _relatedRequestId;
    }

    public String getRoom() {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        return requestTemplateView != null ? requestTemplateView.getRoom() : null;
    }

    public String getUserName() {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        return requestTemplateView != null ? requestTemplateView.getUserName() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework does not call onCreateOptionsMenu, so the send item
        // would never be added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (inflater != null)
            inflater.inflate(R.menu.option_request_template, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, R.layout.fragment_request_template);
        if (view != null) {
            // setup receives the ids as they stand at this point, so onGetBundle must already have
            // set them, and it receives the forwarding listener so view callbacks reach this
            // fragment's overridable methods.
            _requestTemplateView = (RequestTemplateView) view.findViewById(R.id.requestTemplateView);
            RequestTemplateView requestTemplateView = getRequestTemplateView();
            if (requestTemplateView != null)
                requestTemplateView.setup(getActivitySDK(), getUser(), _requestTemplateId, getRelatedRequestId(), getGuestRequestUserId(), _requestTemplateViewListener);
        }
        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Only keys that are present overwrite a field, because Bundle.getInt returns 0 for a
        // missing key and would replace a null id with 0.
        if (bundle != null) {
            if (bundle.containsKey("GuestRequestUserId"))
                _guestRequestUserId = bundle.getInt("GuestRequestUserId");
            if (bundle.containsKey("RelatedRequestId"))
                _relatedRequestId = bundle.getInt("RelatedRequestId");
            if (bundle.containsKey("RequestTemplateId"))
                _requestTemplateId = bundle.getInt("RequestTemplateId");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // True means the send item was handled here; any other item, or a null one, is left to the
        // superclass.
        boolean result = true;
        if (menuItem != null && menuItem.getItemId() == R.id.sendMenuItem)
            onSend();
        else
            result = super.onOptionsItemSelected(menuItem);
        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (menu != null) {
            // findItem returns null when the menu has no send item; the overload receives that
            // item together with the drawer state.
            boolean leftDrawerOpen = isLeftDrawerOpen();
            onPrepareOptionsMenu(menu.findItem(R.id.sendMenuItem), leftDrawerOpen);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Null ids are skipped because putInt takes an int and unboxing null would throw a
            // NullPointerException; the keys match those onGetBundle reads, so the values can be
            // read back.
            Integer guestRequestUserId = getGuestRequestUserId();
            if (guestRequestUserId != null)
                outState.putInt("GuestRequestUserId", guestRequestUserId);
            Integer relatedRequestId = getRelatedRequestId();
            if (relatedRequestId != null)
                outState.putInt("RelatedRequestId", relatedRequestId);
            outState.putInt("RequestTemplateId", _requestTemplateId);
        }
    }

    @Override
    public void onSend() {
        // The executing flag is set before send is called, so a second tap while the first send
        // runs finds it set and does nothing; validate is false without a view, so send only
        // reaches an existing view whose input passed validation.
        if (!getExecuting() && validate()) {
            setExecuting(true);
            showProgressBar();
            disableInput();
            RequestTemplateView requestTemplateView = getRequestTemplateView();
            if (requestTemplateView != null)
                requestTemplateView.send();
        }
    }

    /**
     * Each callback calls the method of the same name through RequestTemplateFragment.this, so a
     * subclass override runs; the field is created with the fragment, before onCreateView hands it
     * to the view.
     */
    public RequestTemplateViewListener _requestTemplateViewListener = new RequestTemplateViewListener() {
        @Override
        public void enableInputAndStopGetData() {
            RequestTemplateFragment.this.enableInputAndStopGetData();
        }

        @Override
        public void onSend() {
            RequestTemplateFragment.this.onSend();
        }

        @Override
        public void startGetRequestTemplate(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener, int requestTemplateId) {
            RequestTemplateFragment.this.startGetRequestTemplate(qualalixActivity, asyncTaskListener, requestTemplateId);
        }

        @Override
        public void startGetRequestUserValid(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener) {
            RequestTemplateFragment.this.startGetRequestUserValid(qualalixActivity, asyncTaskListener);
        }

        @Override
        public void startPostRequest(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener, int requestId, Integer relatedRequestId, Integer guestRequestUserId, String userName, Integer feesRequestId) {
            RequestTemplateFragment.this.startPostRequest(qualalixActivity, asyncTaskListener, requestId, relatedRequestId, guestRequestUserId, userName, feesRequestId);
        }

        @Override
        public void startPostRequestUser(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener) {
            RequestTemplateFragment.this.startPostRequestUser(qualalixActivity, asyncTaskListener);
        }

        @Override
        public void stopGetRequestTemplate(boolean hasRequestTemplate) {
            RequestTemplateFragment.this.stopGetRequestTemplate(hasRequestTemplate);
        }

        @Override
        public void stopPostRequest(boolean hasGuestRequestUser) {
            RequestTemplateFragment.this.stopPostRequest(hasGuestRequestUser);
        }
    };

    /**
     * This helper and the two after it let subclasses drive the view, and each is ignored while
     * the view is null.
     */
    protected void setCheckoutVisibility(int visibility) {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        if (requestTemplateView != null)
            requestTemplateView.setCheckoutVisibility(visibility);
    }

    protected void setValidation(Boolean validation) {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        if (requestTemplateView != null)
            requestTemplateView.setValidation(validation);
    }

    protected void startPostRequest() {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        if (requestTemplateView != null)
            requestTemplateView.startPostRequest();
    }

    /**
     * Both hooks are empty here; a subclass overrides them to react when template loading ends or
     * a request post finishes.
     */
    @Override
    public void stopGetRequestTemplate(boolean hasRequestTemplate) {
    }

    @Override
    public void stopPostRequest(boolean hasGuestRequestUser) {
    }

    /**
     * With no view there is nothing to validate, so the result is false and onSend stops before
     * sending.
     */
    protected boolean validate() {
        RequestTemplateView requestTemplateView = getRequestTemplateView();
        return requestTemplateView != null ? requestTemplateView.validate() : false;
    }
}
