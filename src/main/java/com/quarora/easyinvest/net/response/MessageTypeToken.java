package com.quarora.easyinvest.net.response;

import com.quarora.easyinvest.net.bean.MessageBean;

// Type of a message whose body is still the encrypted string
final class MessageTypeToken extends com.google.gson.reflect.TypeToken<MessageBean<String>> {

}
