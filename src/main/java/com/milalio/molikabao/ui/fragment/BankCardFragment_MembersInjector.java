/*
 * Fills the two presenter fields of BankCardFragment from Dagger Providers. injectMembers asks
 * each provider for an instance and assigns both fields, while the static helpers assign one field
 * each from a given provider. create is a factory that stores the two providers for later
 * injectMembers calls.
 */
package com.milalio.molikabao.ui.fragment;

import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.BankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardFragment_MembersInjector implements MembersInjector<BankCardFragment> {
    private final Provider<BankCardPresenter> presenterProvider;

    private final Provider<BankCardListPresenter> cardListPresenterProvider;

    public BankCardFragment_MembersInjector(
            Provider<BankCardPresenter> presenterProvider, Provider<BankCardListPresenter> cardListPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.cardListPresenterProvider = cardListPresenterProvider;
    }

    public static MembersInjector<BankCardFragment> create(
            Provider<BankCardPresenter> presenterProvider, Provider<BankCardListPresenter> cardListPresenterProvider) {
        return new BankCardFragment_MembersInjector(presenterProvider, cardListPresenterProvider);
    }

    @Override
    public void injectMembers(BankCardFragment instance) {
        // A null target fails immediately with an explicit message instead of during the field
        // writes.
        if (instance == null) {
             throw new NullPointerException("Cannot inject members into a null reference");
         }
        // Direct assignment works because the fragment's @Inject fields have package access and
        // this class sits in the same package.
        instance.presenter = presenterProvider.get();
        instance.cardListPresenter = cardListPresenterProvider.get();
    }

    public static void injectPresenter(BankCardFragment instance, Provider<BankCardPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectCardListPresenter(
            BankCardFragment instance, Provider<BankCardListPresenter> cardListPresenterProvider) {
        instance.cardListPresenter = cardListPresenterProvider.get();
    }
}
