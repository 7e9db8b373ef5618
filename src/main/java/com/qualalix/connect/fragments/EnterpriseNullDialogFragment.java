package com.qualalix.connect.fragments;

/**
 * Adds no behavior to the enterprise dialog it extends.
 */
public class EnterpriseNullDialogFragment extends com.qualalix.enterprisesdk.fragments.EnterpriseNullDialogFragment {
    public EnterpriseNullDialogFragment() {
    }
}
