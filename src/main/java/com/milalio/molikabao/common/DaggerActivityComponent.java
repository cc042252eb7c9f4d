/*
 * Builds the object graph that fills the presenter fields of the app's activities and fragments,
 * using Dagger's Provider and MembersInjector types. A Builder takes the AppComponent, build
 * checks that it was set, and the constructor runs initialize. initialize chains a provider for
 * the AppComponent's RepositoryStore into one ModelHelper provider, then into a provider for each
 * presenter, and from those into one members injector per screen. Each inject overload then hands
 * its screen to the matching injector. All providers and injectors are created once per component
 * instance and kept in fields, and several presenter providers are shared by more than one
 * screen's injector.
 */
package com.milalio.molikabao.common;

import com.milalio.molikabao.presenter.AccountPresenter;
import com.milalio.molikabao.presenter.AccountPresenter_Factory;
import com.milalio.molikabao.presenter.AwardAccountPresenter;
import com.milalio.molikabao.presenter.AwardAccountPresenter_Factory;
import com.milalio.molikabao.presenter.BalanceAccountPresenter;
import com.milalio.molikabao.presenter.BalanceAccountPresenter_Factory;
import com.milalio.molikabao.presenter.BankCardAddressPresenter;
import com.milalio.molikabao.presenter.BankCardAddressPresenter_Factory;
import com.milalio.molikabao.presenter.BankCardListPresenter;
import com.milalio.molikabao.presenter.BankCardListPresenter_Factory;
import com.milalio.molikabao.presenter.BankCardPresenter;
import com.milalio.molikabao.presenter.BankCardPresenter_Factory;
import com.milalio.molikabao.presenter.BankNamePresenter;
import com.milalio.molikabao.presenter.BankNamePresenter_Factory;
import com.milalio.molikabao.presenter.BindCreditCardPresenter;
import com.milalio.molikabao.presenter.BindCreditCardPresenter_Factory;
import com.milalio.molikabao.presenter.CertificationOnePresenter;
import com.milalio.molikabao.presenter.CertificationOnePresenter_Factory;
import com.milalio.molikabao.presenter.CertificationTwoPresenter;
import com.milalio.molikabao.presenter.CertificationTwoPresenter_Factory;
import com.milalio.molikabao.presenter.CollectionDetailPresenter;
import com.milalio.molikabao.presenter.CollectionDetailPresenter_Factory;
import com.milalio.molikabao.presenter.ConfigureTabPresenter;
import com.milalio.molikabao.presenter.ConfigureTabPresenter_Factory;
import com.milalio.molikabao.presenter.ConfirmOrderPresenter;
import com.milalio.molikabao.presenter.ConfirmOrderPresenter_Factory;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter;
import com.milalio.molikabao.presenter.CreditCardCollectionPresenter_Factory;
import com.milalio.molikabao.presenter.FindPasswordPresenter;
import com.milalio.molikabao.presenter.FindPasswordPresenter_Factory;
import com.milalio.molikabao.presenter.FurtherInfoPresenter;
import com.milalio.molikabao.presenter.FurtherInfoPresenter_Factory;
import com.milalio.molikabao.presenter.GuidePresenter;
import com.milalio.molikabao.presenter.GuidePresenter_Factory;
import com.milalio.molikabao.presenter.HomePresenter;
import com.milalio.molikabao.presenter.HomePresenter_Factory;
import com.milalio.molikabao.presenter.LoginPresenter;
import com.milalio.molikabao.presenter.LoginPresenter_Factory;
import com.milalio.molikabao.presenter.MainPresenter;
import com.milalio.molikabao.presenter.MainPresenter_Factory;
import com.milalio.molikabao.presenter.MessageCenterPresenter;
import com.milalio.molikabao.presenter.MessageCenterPresenter_Factory;
import com.milalio.molikabao.presenter.MyPresenter;
import com.milalio.molikabao.presenter.MyPresenter_Factory;
import com.milalio.molikabao.presenter.QRCodeCollectionPresenter;
import com.milalio.molikabao.presenter.QRCodeCollectionPresenter_Factory;
import com.milalio.molikabao.presenter.RegisterPresenter;
import com.milalio.molikabao.presenter.RegisterPresenter_Factory;
import com.milalio.molikabao.presenter.SettingPresenter;
import com.milalio.molikabao.presenter.SettingPresenter_Factory;
import com.milalio.molikabao.presenter.SharePresenter;
import com.milalio.molikabao.presenter.SharePresenter_Factory;
import com.milalio.molikabao.presenter.UseRecordPresenter;
import com.milalio.molikabao.presenter.UseRecordPresenter_Factory;
import com.milalio.molikabao.presenter.UserInfoIntegrityPresenter;
import com.milalio.molikabao.presenter.UserInfoIntegrityPresenter_Factory;
import com.milalio.molikabao.presenter.UserInformationPresenter;
import com.milalio.molikabao.presenter.UserInformationPresenter_Factory;
import com.milalio.molikabao.presenter.VipBuyRecordPresenter;
import com.milalio.molikabao.presenter.VipBuyRecordPresenter_Factory;
import com.milalio.molikabao.presenter.VipPresenter;
import com.milalio.molikabao.presenter.VipPresenter_Factory;
import com.milalio.molikabao.presenter.WithdrawPresenter;
import com.milalio.molikabao.presenter.WithdrawPresenter_Factory;
import com.milalio.molikabao.ui.activity.AccountActivity;
import com.milalio.molikabao.ui.activity.AccountActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.BankCardAddressActivity;
import com.milalio.molikabao.ui.activity.BankCardAddressActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.BankNameActivity;
import com.milalio.molikabao.ui.activity.BankNameActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.BindCreditCardActivity;
import com.milalio.molikabao.ui.activity.BindCreditCardActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.BindDepositCardActivity;
import com.milalio.molikabao.ui.activity.BindDepositCardActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.CertificationActivity;
import com.milalio.molikabao.ui.activity.CertificationActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.CollectionDetailActivity;
import com.milalio.molikabao.ui.activity.CollectionDetailActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.ConfirmOrderActivity;
import com.milalio.molikabao.ui.activity.ConfirmOrderActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.FindPasswordActivity;
import com.milalio.molikabao.ui.activity.FindPasswordActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.FurtherInfoActivity;
import com.milalio.molikabao.ui.activity.FurtherInfoActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.GuideActivity;
import com.milalio.molikabao.ui.activity.GuideActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.LoginActivity;
import com.milalio.molikabao.ui.activity.LoginActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.activity.MainActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.MessageCenterActivity;
import com.milalio.molikabao.ui.activity.MessageCenterActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.MessageDetailActivity;
import com.milalio.molikabao.ui.activity.MessageDetailActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.QRCodeCollectionActivity;
import com.milalio.molikabao.ui.activity.QRCodeCollectionActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.RegisterActivity;
import com.milalio.molikabao.ui.activity.RegisterActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.SettingActivity;
import com.milalio.molikabao.ui.activity.SettingActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.SplashActivity;
import com.milalio.molikabao.ui.activity.SplashActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.UserInformationActivity;
import com.milalio.molikabao.ui.activity.UserInformationActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.VipActivity;
import com.milalio.molikabao.ui.activity.VipActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.VipBuyRecordActivity;
import com.milalio.molikabao.ui.activity.VipBuyRecordActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.milalio.molikabao.ui.activity.WebActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.WithdrawActivity;
import com.milalio.molikabao.ui.activity.WithdrawActivity_MembersInjector;
import com.milalio.molikabao.ui.activity.WithdrawDetailActivity;
import com.milalio.molikabao.ui.activity.WithdrawDetailActivity_MembersInjector;
import com.milalio.molikabao.ui.fragment.AwardAccountFragment;
import com.milalio.molikabao.ui.fragment.AwardAccountFragment_MembersInjector;
import com.milalio.molikabao.ui.fragment.BalanceAccountFragment;
import com.milalio.molikabao.ui.fragment.BalanceAccountFragment_MembersInjector;
import com.milalio.molikabao.ui.fragment.BankCardFragment;
import com.milalio.molikabao.ui.fragment.BankCardFragment_MembersInjector;
import com.milalio.molikabao.ui.fragment.HomeFragment;
import com.milalio.molikabao.ui.fragment.HomeFragment_MembersInjector;
import com.milalio.molikabao.ui.fragment.MyFragment;
import com.milalio.molikabao.ui.fragment.MyFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.melrenor.quickcore.di.component.AppComponent;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.model.ModelHelper_Factory;
import me.melrenor.quickcore.repository.impl.RepositoryStore;

/**
 * Implements every inject overload of ActivityComponent by delegation. Instances can only come
 * from Builder.build, so every provider chain here ends in a non-null AppComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Root of every chain in this class: all presenter providers reach the RepositoryStore through
   * modelHelperProvider, so this field must be assigned before anything else in initialize.
   */
  private Provider<RepositoryStore> repositoryStoreProvider;

  /**
   * The one ModelHelper provider handed to every presenter factory below. It is not wrapped in any
   * caching provider here, so whether presenters share a ModelHelper is decided by
   * ModelHelper_Factory, not by this class.
   */
  private Provider<ModelHelper> modelHelperProvider;

  /**
   * Read only by the WebActivity injector.
   */
  private Provider<SharePresenter> sharePresenterProvider;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  /**
   * Shared by two injectors, WithdrawDetailActivity's and CollectionDetailActivity's, so both
   * screens receive presenters of this type.
   */
  private Provider<CollectionDetailPresenter> collectionDetailPresenterProvider;

  private MembersInjector<WithdrawDetailActivity> withdrawDetailActivityMembersInjector;

  private MembersInjector<CollectionDetailActivity> collectionDetailActivityMembersInjector;

  private Provider<GuidePresenter> guidePresenterProvider;

  /**
   * The most widely shared provider here: the Guide, CreditCardCollection, Splash, My fragment and
   * Home fragment injectors all take it, so changing how this presenter is built affects five
   * screens.
   */
  private Provider<ConfigureTabPresenter> configureTabPresenterProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private Provider<BankNamePresenter> bankNamePresenterProvider;

  private MembersInjector<BankNameActivity> bankNameActivityMembersInjector;

  private Provider<BankCardPresenter> bankCardPresenterProvider;

  /**
   * Shared by three injectors: BankCardFragment, WithdrawActivity and
   * CreditCardCollectionActivity.
   */
  private Provider<BankCardListPresenter> bankCardListPresenterProvider;

  private MembersInjector<BankCardFragment> bankCardFragmentMembersInjector;

  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  /**
   * Shared by four injectors: WithdrawActivity, VipActivity, CreditCardCollectionActivity and
   * SplashActivity.
   */
  private Provider<UseRecordPresenter> useRecordPresenterProvider;

  private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;

  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  /**
   * Shared by the ConfirmOrderActivity and CreditCardCollectionActivity injectors.
   */
  private Provider<CreditCardCollectionPresenter> creditCardCollectionPresenterProvider;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  /**
   * Shared by the UserInformationActivity injector and the MyFragment injector.
   */
  private Provider<UserInformationPresenter> userInformationPresenterProvider;

  private MembersInjector<UserInformationActivity> userInformationActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<VipBuyRecordPresenter> vipBuyRecordPresenterProvider;

  private MembersInjector<VipBuyRecordActivity> vipBuyRecordActivityMembersInjector;

  private Provider<BindCreditCardPresenter> bindCreditCardPresenterProvider;

  private MembersInjector<BindCreditCardActivity> bindCreditCardActivityMembersInjector;

  private Provider<BankCardAddressPresenter> bankCardAddressPresenterProvider;

  private MembersInjector<BankCardAddressActivity> bankCardAddressActivityMembersInjector;

  /**
   * The only injector that takes this provider is the BindDepositCardActivity one.
   */
  private Provider<CertificationTwoPresenter> certificationTwoPresenterProvider;

  private MembersInjector<BindDepositCardActivity> bindDepositCardActivityMembersInjector;

  private Provider<CertificationOnePresenter> certificationOnePresenterProvider;

  private MembersInjector<CertificationActivity> certificationActivityMembersInjector;

  private Provider<BalanceAccountPresenter> balanceAccountPresenterProvider;

  /**
   * Shared by the BalanceAccountFragment and MyFragment injectors.
   */
  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<BalanceAccountFragment> balanceAccountFragmentMembersInjector;

  /**
   * Shared by the MessageDetailActivity and MessageCenterActivity injectors.
   */
  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  private MembersInjector<MessageDetailActivity> messageDetailActivityMembersInjector;

  private MembersInjector<MessageCenterActivity> messageCenterActivityMembersInjector;

  private Provider<VipPresenter> vipPresenterProvider;

  private MembersInjector<VipActivity> vipActivityMembersInjector;

  /**
   * Shared by the CreditCardCollectionActivity and FurtherInfoActivity injectors.
   */
  private Provider<UserInfoIntegrityPresenter> userInfoIntegrityPresenterProvider;

  private MembersInjector<CreditCardCollectionActivity> creditCardCollectionActivityMembersInjector;

  private Provider<QRCodeCollectionPresenter> qRCodeCollectionPresenterProvider;

  private MembersInjector<QRCodeCollectionActivity> qRCodeCollectionActivityMembersInjector;

  private Provider<AwardAccountPresenter> awardAccountPresenterProvider;

  private MembersInjector<AwardAccountFragment> awardAccountFragmentMembersInjector;

  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  private Provider<FindPasswordPresenter> findPasswordPresenterProvider;

  private MembersInjector<FindPasswordActivity> findPasswordActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<FurtherInfoPresenter> furtherInfoPresenterProvider;

  private MembersInjector<FurtherInfoActivity> furtherInfoActivityMembersInjector;

  /**
   * Private, so build is the only caller; it passes a Builder whose appComponent is already known
   * to be non-null. All wiring happens in initialize before the constructor returns, so every
   * inject overload can be called as soon as build returns.
   */
  private DaggerActivityComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field exactly once. Order matters because each create call reads fields assigned
   * earlier: a provider must be assigned before any factory or injector that takes it, otherwise
   * null would be captured. For example, the Withdraw injector reads
   * bankCardListPresenterProvider, which is assigned a few steps earlier for BankCardFragment;
   * moving the Withdraw assignment above it would pass null.
   */
  private void initialize(final Builder builder) {

    // Wraps the AppComponent instead of calling repositoryStore() now, so the store is requested
    // only when a dependent provider calls get.
    this.repositoryStoreProvider =
        new AppComponentRepositoryStoreProvider(builder.appComponent);

    // Every presenter factory below takes this same provider as its data source, so it has to be
    // set before the first presenter factory.
    this.modelHelperProvider = ModelHelper_Factory.create(repositoryStoreProvider);

    // The no-op members injector means the presenter gets no field injection after construction;
    // its only dependency here is the ModelHelper provider. Every presenter factory in this method
    // follows the same pattern.
    this.sharePresenterProvider =
        SharePresenter_Factory.create(MembersInjectors.<SharePresenter>noOp(), modelHelperProvider);

    // From here on, each screen injector is created right after the presenter providers it needs,
    // except where it reuses a provider from an earlier section.
    this.webActivityMembersInjector = WebActivity_MembersInjector.create(sharePresenterProvider);

    this.collectionDetailPresenterProvider =
        CollectionDetailPresenter_Factory.create(
            MembersInjectors.<CollectionDetailPresenter>noOp(), modelHelperProvider);

    // WithdrawDetailActivity has no presenter provider of its own; it reuses the CollectionDetail
    // presenter provider assigned just above.
    this.withdrawDetailActivityMembersInjector =
        WithdrawDetailActivity_MembersInjector.create(collectionDetailPresenterProvider);

    this.collectionDetailActivityMembersInjector =
        CollectionDetailActivity_MembersInjector.create(collectionDetailPresenterProvider);

    this.guidePresenterProvider =
        GuidePresenter_Factory.create(MembersInjectors.<GuidePresenter>noOp(), modelHelperProvider);

    this.configureTabPresenterProvider =
        ConfigureTabPresenter_Factory.create(
            MembersInjectors.<ConfigureTabPresenter>noOp(), modelHelperProvider);

    // Argument order must match the injector's create signature. Each argument is a Provider of a
    // different presenter type, so swapping two would fail to compile rather than inject the wrong
    // presenter.
    this.guideActivityMembersInjector =
        GuideActivity_MembersInjector.create(guidePresenterProvider, configureTabPresenterProvider);

    this.bankNamePresenterProvider =
        BankNamePresenter_Factory.create(
            MembersInjectors.<BankNamePresenter>noOp(), modelHelperProvider);

    this.bankNameActivityMembersInjector =
        BankNameActivity_MembersInjector.create(bankNamePresenterProvider);

    this.bankCardPresenterProvider =
        BankCardPresenter_Factory.create(
            MembersInjectors.<BankCardPresenter>noOp(), modelHelperProvider);

    this.bankCardListPresenterProvider =
        BankCardListPresenter_Factory.create(
            MembersInjectors.<BankCardListPresenter>noOp(), modelHelperProvider);

    // Both providers were assigned in the two steps above, so this injector must stay below them.
    this.bankCardFragmentMembersInjector =
        BankCardFragment_MembersInjector.create(bankCardPresenterProvider, bankCardListPresenterProvider);

    this.withdrawPresenterProvider =
        WithdrawPresenter_Factory.create(
            MembersInjectors.<WithdrawPresenter>noOp(), modelHelperProvider);

    this.useRecordPresenterProvider =
        UseRecordPresenter_Factory.create(
            MembersInjectors.<UseRecordPresenter>noOp(), modelHelperProvider);

    // Combines a new provider with two shared ones: bankCardListPresenterProvider from the
    // BankCardFragment section and useRecordPresenterProvider assigned just above.
    this.withdrawActivityMembersInjector =
        WithdrawActivity_MembersInjector.create(
            withdrawPresenterProvider, bankCardListPresenterProvider, useRecordPresenterProvider);

    this.confirmOrderPresenterProvider =
        ConfirmOrderPresenter_Factory.create(
            MembersInjectors.<ConfirmOrderPresenter>noOp(), modelHelperProvider);

    this.creditCardCollectionPresenterProvider =
        CreditCardCollectionPresenter_Factory.create(
            MembersInjectors.<CreditCardCollectionPresenter>noOp(), modelHelperProvider);

    // creditCardCollectionPresenterProvider is created in this section even though
    // CreditCardCollectionActivity's injector comes much later; that later injector reuses it.
    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(
            confirmOrderPresenterProvider, creditCardCollectionPresenterProvider);

    this.userInformationPresenterProvider =
        UserInformationPresenter_Factory.create(
            MembersInjectors.<UserInformationPresenter>noOp(), modelHelperProvider);

    this.userInformationActivityMembersInjector =
        UserInformationActivity_MembersInjector.create(userInformationPresenterProvider);

    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(), modelHelperProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(settingPresenterProvider);

    this.vipBuyRecordPresenterProvider =
        VipBuyRecordPresenter_Factory.create(
            MembersInjectors.<VipBuyRecordPresenter>noOp(), modelHelperProvider);

    this.vipBuyRecordActivityMembersInjector =
        VipBuyRecordActivity_MembersInjector.create(vipBuyRecordPresenterProvider);

    this.bindCreditCardPresenterProvider =
        BindCreditCardPresenter_Factory.create(
            MembersInjectors.<BindCreditCardPresenter>noOp(), modelHelperProvider);

    this.bindCreditCardActivityMembersInjector =
        BindCreditCardActivity_MembersInjector.create(bindCreditCardPresenterProvider);

    this.bankCardAddressPresenterProvider =
        BankCardAddressPresenter_Factory.create(
            MembersInjectors.<BankCardAddressPresenter>noOp(), modelHelperProvider);

    this.bankCardAddressActivityMembersInjector =
        BankCardAddressActivity_MembersInjector.create(bankCardAddressPresenterProvider);

    this.certificationTwoPresenterProvider =
        CertificationTwoPresenter_Factory.create(
            MembersInjectors.<CertificationTwoPresenter>noOp(), modelHelperProvider);

    // BindDepositCardActivity is wired to the CertificationTwo presenter provider; no other screen
    // here receives it.
    this.bindDepositCardActivityMembersInjector =
        BindDepositCardActivity_MembersInjector.create(certificationTwoPresenterProvider);

    this.certificationOnePresenterProvider =
        CertificationOnePresenter_Factory.create(
            MembersInjectors.<CertificationOnePresenter>noOp(), modelHelperProvider);

    this.certificationActivityMembersInjector =
        CertificationActivity_MembersInjector.create(certificationOnePresenterProvider);

    this.balanceAccountPresenterProvider =
        BalanceAccountPresenter_Factory.create(
            MembersInjectors.<BalanceAccountPresenter>noOp(), modelHelperProvider);

    // Created here so the BalanceAccountFragment injector below can use it; the MyFragment
    // injector reuses it later in this method.
    this.myPresenterProvider =
        MyPresenter_Factory.create(MembersInjectors.<MyPresenter>noOp(), modelHelperProvider);

    this.balanceAccountFragmentMembersInjector =
        BalanceAccountFragment_MembersInjector.create(balanceAccountPresenterProvider, myPresenterProvider);

    this.messageCenterPresenterProvider =
        MessageCenterPresenter_Factory.create(
            MembersInjectors.<MessageCenterPresenter>noOp(), modelHelperProvider);

    // Message detail and message center screens both draw from this single provider.
    this.messageDetailActivityMembersInjector =
        MessageDetailActivity_MembersInjector.create(messageCenterPresenterProvider);

    this.messageCenterActivityMembersInjector =
        MessageCenterActivity_MembersInjector.create(messageCenterPresenterProvider);

    this.vipPresenterProvider =
        VipPresenter_Factory.create(MembersInjectors.<VipPresenter>noOp(), modelHelperProvider);

    // Reuses useRecordPresenterProvider from the Withdraw section alongside the new Vip presenter
    // provider.
    this.vipActivityMembersInjector =
        VipActivity_MembersInjector.create(vipPresenterProvider, useRecordPresenterProvider);

    this.userInfoIntegrityPresenterProvider =
        UserInfoIntegrityPresenter_Factory.create(
            MembersInjectors.<UserInfoIntegrityPresenter>noOp(), modelHelperProvider);

    // The injector with the most dependencies here: five providers, all assigned earlier. Only
    // userInfoIntegrityPresenterProvider is created in this section; the rest come from the
    // BankCard, ConfirmOrder, Withdraw and Guide sections, so this step must stay below all of
    // them.
    this.creditCardCollectionActivityMembersInjector =
        CreditCardCollectionActivity_MembersInjector.create(
            bankCardListPresenterProvider,
            creditCardCollectionPresenterProvider,
            useRecordPresenterProvider,
            configureTabPresenterProvider,
            userInfoIntegrityPresenterProvider);

    this.qRCodeCollectionPresenterProvider =
        QRCodeCollectionPresenter_Factory.create(
            MembersInjectors.<QRCodeCollectionPresenter>noOp(), modelHelperProvider);

    this.qRCodeCollectionActivityMembersInjector =
        QRCodeCollectionActivity_MembersInjector.create(qRCodeCollectionPresenterProvider);

    this.awardAccountPresenterProvider =
        AwardAccountPresenter_Factory.create(
            MembersInjectors.<AwardAccountPresenter>noOp(), modelHelperProvider);

    this.awardAccountFragmentMembersInjector =
        AwardAccountFragment_MembersInjector.create(awardAccountPresenterProvider);

    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(), modelHelperProvider);

    this.accountActivityMembersInjector =
        AccountActivity_MembersInjector.create(accountPresenterProvider);

    this.findPasswordPresenterProvider =
        FindPasswordPresenter_Factory.create(
            MembersInjectors.<FindPasswordPresenter>noOp(), modelHelperProvider);

    this.findPasswordActivityMembersInjector =
        FindPasswordActivity_MembersInjector.create(findPasswordPresenterProvider);

    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(), modelHelperProvider);

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerPresenterProvider);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), modelHelperProvider);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    // Pulls together three providers from separate earlier sections (My, ConfigureTab and
    // UserInformation presenters), so it cannot move above the BalanceAccount, Guide or
    // UserInformation sections.
    this.myFragmentMembersInjector =
        MyFragment_MembersInjector.create(
            myPresenterProvider, configureTabPresenterProvider, userInformationPresenterProvider);

    // SplashActivity gets no presenter provider of its own; both arguments are shared providers
    // assigned earlier.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(configureTabPresenterProvider, useRecordPresenterProvider);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), modelHelperProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), modelHelperProvider);

    // Reuses the shared ConfigureTab provider and pairs it with the Home presenter provider from
    // the step above.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(configureTabPresenterProvider, homePresenterProvider);

    this.furtherInfoPresenterProvider =
        FurtherInfoPresenter_Factory.create(
            MembersInjectors.<FurtherInfoPresenter>noOp(), modelHelperProvider);

    // Last assignment; it reuses userInfoIntegrityPresenterProvider, first created for the
    // CreditCardCollection injector.
    this.furtherInfoActivityMembersInjector =
        FurtherInfoActivity_MembersInjector.create(
            furtherInfoPresenterProvider, userInfoIntegrityPresenterProvider);

  }

  @Override
  public void inject(WebActivity activity) {
    // Each inject overload only forwards to the injector built in initialize; which fields of the
    // screen get filled is defined by that injector, not here. This overload fills the
    // WebActivity's presenter from sharePresenterProvider.
    webActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WithdrawDetailActivity activity) {
    // Receives a presenter from the provider it shares with CollectionDetailActivity.
    withdrawDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CollectionDetailActivity activity) {
    collectionDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    // Fills two presenter dependencies, Guide and ConfigureTab.
    guideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BankNameActivity activity) {
    bankNameActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BankCardFragment fragment) {
    bankCardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    // Fills three presenter dependencies: Withdraw, BankCardList and UseRecord.
    withdrawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    confirmOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserInformationActivity activity) {
    userInformationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VipBuyRecordActivity activity) {
    vipBuyRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindCreditCardActivity activity) {
    bindCreditCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BankCardAddressActivity activity) {
    bankCardAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindDepositCardActivity activity) {
    // Fills this screen from the CertificationTwo presenter provider.
    bindDepositCardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CertificationActivity activity) {
    certificationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BalanceAccountFragment fragment) {
    balanceAccountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    // Uses the same provider as MessageCenterActivity.
    messageDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageCenterActivity activity) {
    messageCenterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VipActivity activity) {
    vipActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CreditCardCollectionActivity activity) {
    // Fills five presenter dependencies, the most of any overload here.
    creditCardCollectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(QRCodeCollectionActivity activity) {
    qRCodeCollectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AwardAccountFragment fragment) {
    awardAccountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountActivity activity) {
    accountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FindPasswordActivity activity) {
    findPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyFragment fragment) {
    // Fills three presenter dependencies, two of them from providers also used by other screens.
    myFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SplashActivity activity) {
    // Fills ConfigureTab and UseRecord presenters, both from shared providers.
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FurtherInfoActivity activity) {
    // Fills FurtherInfo and UserInfoIntegrity presenters.
    furtherInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the one required dependency before a component can be created. A Builder can call
   * build more than once; each call creates a new component with its own providers.
   */
  public static final class Builder {
    /**
     * Null until appComponent(...) runs; build checks it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Example: builder().build() without calling appComponent throws IllegalStateException whose
     * message is AppComponent's canonical class name followed by " must be set". Returns the
     * interface type, so callers see only the inject overloads.
     */
    public ActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself, and initialize reads appComponent from it.
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so the check in build only catches
     * the case where this setter was never called. Calling it twice keeps the last value. Returns
     * this so calls can be chained before build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryStore() method to the Provider interface that
   * ModelHelper_Factory takes.
   */
  private static class AppComponentRepositoryStoreProvider implements Provider<RepositoryStore> {
    private final AppComponent appComponent;

    /**
     * Stores the component without a null check; the only caller is initialize, which passes a
     * Builder value already checked in build.
     */
    AppComponentRepositoryStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls repositoryStore() anew on every get, so any caching of the store is up to the
     * AppComponent. If that method returns null, checkNotNull throws NullPointerException with the
     * given message instead of passing null down to ModelHelper.
     */
    @Override
    public RepositoryStore get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
