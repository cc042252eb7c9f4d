/*
 * Requests one page of messages from HostService and hands the result to the message center view.
 * A response whose body or message list is null is routed to showToastMsg with an empty string,
 * while an ApiException shows its message.
 */
package com.milalio.molikabao.presenter;

import com.milalio.molikabao.contract.MessageCenterContract;
import com.milalio.molikabao.entity.MessageList;
import com.milalio.molikabao.net.HostService;

import javax.inject.Inject;

import me.melrenor.quickcore.event.ViewEvent;
import me.melrenor.quickcore.execute.impl.ModelAndView;
import me.melrenor.quickcore.mvp.model.ModelHelper;
import me.melrenor.quickcore.mvp.presenter.QuickPresenter;
import me.melrenor.quickcore.util.ApiException;

public class MessageCenterPresenter extends QuickPresenter implements MessageCenterContract.Presenter {

    @Inject
    public MessageCenterPresenter(ModelHelper modelHelper) {
        super(modelHelper);
    }

    /**
     * msgType, current and size are passed to the server unchanged.
     */
    @Override
    public void getMessageList(int msgType, int current, int size) {
        ModelAndView.create(view(MessageCenterContract.View.class),modelHelper())
                .request(service(HostService.class).getMessageList(msgType, current,size),
                        new ViewEvent<MessageCenterContract.View,MessageList>() {
                            @Override
                            public void call(MessageCenterContract.View view,MessageList list) {
                                // Both checks matter: a null body, or a body whose getMsgList is
                                // null, falls to the else branch. A non-null but empty list still
                                // counts as success and reaches onMessageSuccess.
                                if(list != null && list.getMsgList() != null) {
                                    view.onMessageSuccess(list.getMsgList());
                                } else {
                                    view.showToastMsg("");
                                }
                            }
                        },new ViewEvent<MessageCenterContract.View,ApiException>() {
                            @Override
                            public void call(MessageCenterContract.View view,ApiException e) {
                                // Request failures reach the same showToastMsg method, but with
                                // the exception's message rather than an empty string.
                                view.showToastMsg(e.getMessage());
                            }
                        });
    }
}
