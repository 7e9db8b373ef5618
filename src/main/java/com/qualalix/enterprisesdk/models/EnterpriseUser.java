package com.qualalix.enterprisesdk.models;

import com.qualalix.enterprisesdk.models.EnterpriseSortTypesClass.EnterpriseSortTypes;

/**
 * A user that keeps the sort picked for the enterprise list.
 */
public interface EnterpriseUser {

    EnterpriseSortTypes getEnterpriseSortType();

    void setEnterpriseSortType(EnterpriseSortTypes enterpriseSortType);

    void write();
}
