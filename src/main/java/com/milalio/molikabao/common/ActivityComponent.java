/*
 * Dagger component interface that supplies dependencies to the app's screens. It builds on
 * AppComponent, so an AppComponent instance must be handed to the generated builder before
 * anything can be injected. Each inject method fills the @Inject fields of one activity or
 * fragment. Every screen that wants injection needs its own overload here.
 */
package com.milalio.molikabao.common;

import com.milalio.molikabao.ui.activity.AccountActivity;
import com.milalio.molikabao.ui.activity.BankCardAddressActivity;
import com.milalio.molikabao.ui.activity.BankNameActivity;
import com.milalio.molikabao.ui.activity.BindCreditCardActivity;
import com.milalio.molikabao.ui.activity.BindDepositCardActivity;
import com.milalio.molikabao.ui.activity.CertificationActivity;
import com.milalio.molikabao.ui.activity.CollectionDetailActivity;
import com.milalio.molikabao.ui.activity.ConfirmOrderActivity;
import com.milalio.molikabao.ui.activity.CreditCardCollectionActivity;
import com.milalio.molikabao.ui.activity.FindPasswordActivity;
import com.milalio.molikabao.ui.activity.FurtherInfoActivity;
import com.milalio.molikabao.ui.activity.GuideActivity;
import com.milalio.molikabao.ui.activity.LoginActivity;
import com.milalio.molikabao.ui.activity.MainActivity;
import com.milalio.molikabao.ui.activity.MessageCenterActivity;
import com.milalio.molikabao.ui.activity.MessageDetailActivity;
import com.milalio.molikabao.ui.activity.QRCodeCollectionActivity;
import com.milalio.molikabao.ui.activity.RegisterActivity;
import com.milalio.molikabao.ui.activity.SettingActivity;
import com.milalio.molikabao.ui.activity.SplashActivity;
import com.milalio.molikabao.ui.activity.UserInformationActivity;
import com.milalio.molikabao.ui.activity.VipActivity;
import com.milalio.molikabao.ui.activity.VipBuyRecordActivity;
import com.milalio.molikabao.ui.activity.WebActivity;
import com.milalio.molikabao.ui.activity.WithdrawActivity;
import com.milalio.molikabao.ui.activity.WithdrawDetailActivity;
import com.milalio.molikabao.ui.fragment.AwardAccountFragment;
import com.milalio.molikabao.ui.fragment.BalanceAccountFragment;
import com.milalio.molikabao.ui.fragment.BankCardFragment;
import com.milalio.molikabao.ui.fragment.HomeFragment;
import com.milalio.molikabao.ui.fragment.MyFragment;

import dagger.Component;

import me.melrenor.quickcore.di.ActivityScope;
import me.melrenor.quickcore.di.component.AppComponent;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {

    void inject(SplashActivity splashActivity);

    void inject(GuideActivity guideActivity);

    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(FindPasswordActivity findPasswordActivity);

    void inject(WebActivity webActivity);

    /**
     * The same component interface also covers the fragments further down. A fragment can be
     * injected through a component built in its host or by itself, as long as an AppComponent is
     * supplied.
     */
    void inject(MainActivity mainActivity);

    void inject(MessageCenterActivity messageCenterActivity);

    void inject(MessageDetailActivity messageDetailActivity);

    void inject(SettingActivity settingActivity);

    void inject(CertificationActivity certificationActivity);

    void inject(FurtherInfoActivity furtherInfoActivity);

    void inject(BankNameActivity bankNameActivity);

    void inject(BindCreditCardActivity bindCreditCardActivity);

    void inject(BindDepositCardActivity bindDepositCardActivity);

    void inject(WithdrawActivity withdrawActivity);

    void inject(BankCardAddressActivity bankCardAddressActivity);

    void inject(WithdrawDetailActivity withdrawDetailActivity);

    void inject(VipActivity vipActivity);

    void inject(VipBuyRecordActivity vipBuyRecordActivity);

    void inject(ConfirmOrderActivity confirmOrderActivity);

    void inject(CreditCardCollectionActivity creditCardCollectionActivity);

    void inject(QRCodeCollectionActivity qrCodeCollectionActivity);

    void inject(CollectionDetailActivity collectionDetailActivity);

    void inject(AccountActivity accountActivity);

    void inject(UserInformationActivity userInformationActivity);

    /**
     * Fragment overloads follow the same rule as the activity ones: the fragment must call inject
     * with its own exact type for its fields to be filled.
     */
    void inject(MyFragment myFragment);

    void inject(BankCardFragment bankCardFragment);

    void inject(HomeFragment homeFragment);

    void inject(BalanceAccountFragment balanceAccountFragment);

    void inject(AwardAccountFragment awardAccountFragment);

}
