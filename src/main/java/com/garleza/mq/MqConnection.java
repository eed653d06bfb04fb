/*
 * Keeps one MQTT client connected to a broker for the signed-in user and turns pushed JSON
 * messages into EventBus events. connect records its arguments and schedules doConnect on an IO
 * thread, which reads broker settings from manifest meta-data, signs the client id, connects and
 * subscribes; handleMessage then dispatches each payload by its code field. A foreground listener
 * reconnects when the app comes forward and disconnects when it goes to the background. The client
 * field, the connectFailed flag and the subscription set are shared between the caller's thread
 * and the IO tasks, and disconnect ends the instance.
 */
package com.garleza.mq;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ForegroundTracker;
import com.garleza.model.AppContextHolder;
import com.garleza.model.bean.MenuMarkBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.entity.NamedCount;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

class MqConnection{

    private Context context;
    private MqttClient mqttClient;
    private ForegroundTracker.ForegroundListener foregroundListener;
    private CompositeSubscription subscriptions;
    /**
     * Set when a connect fails and its client is released; reconnectIfNeeded then connects again
     * with the same user and app.
     */
    private volatile boolean connectFailed;
    private String userId;
    private String appId;
    private boolean isDev;

    MqConnection(Context context) {
        foregroundListener = new ForegroundTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                reconnectIfNeeded();
            }

            @Override
            public void onBackground() {
                disconnectClient();
            }
        };
        this.context = context;
        subscriptions = new CompositeSubscription();
        ForegroundTracker.addListener(foregroundListener);
    }


    /**
     * The arguments are stored even when no connect is scheduled, so a later retry from
     * reconnectIfNeeded uses the newest ones.
     */
    void connect(final String userId, final String appId, final boolean isDev) {
        this.userId = userId;
        this.appId = appId;
        this.isDev = isDev;

        // A second call while a client exists does nothing, so connect runs again only after a
        // failed connect has released its client.
        if (mqttClient == null){
            // The task emits nothing; it does its work once when subscribed, and subscribeOn moves
            // that work onto an RxJava IO thread so the blocking connect stays off the caller's
            // thread.
            Subscription subscription = Observable.create(new Action1() {
                @Override
                public void call(Object o) {
                    Emitter<Object> emitter = (Emitter<Object>)o;
                    //子线程
                    doConnect(userId,appId,isDev);
                }
            }, Emitter.BackpressureMode.NONE)
                    //事件产生的线程
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            subscriptions.add(subscription);
        }
    }

    /**
     * If the package lookup fails it only logs and returns, leaving mqttClient null and
     * connectFailed false, so nothing retries until connect is called again.
     */
    private void doConnect(String userId, String appId, boolean isDev) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(AppContextHolder.appContext.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appInfo == null){
            LogUtils.logDebug("mq connect error ,info null");
            return;
        }
        Bundle metaData = appInfo.metaData;
        String brokerUrl = metaData.getString("BROKER_URL");
        String accessKey = metaData.getString("ACCESS_KEY");
        String secretKey = metaData.getString("SECRET_KEY");
        String topic = metaData.getString("TOPIC");
        String groupId = metaData.getString("GROUP_ID");
        String instanceId = metaData.getString("INSTANCE_ID");

        // For example GROUP_ID GID_demo, user 42 and app 7 give the id GID_demo@@@42_7, and this
        // same id is what gets signed below.
        String clientId = groupId + "@@@" + userId + "_" + appId;

        MemoryPersistence persistence = new MemoryPersistence();

        try {
            mqttClient = new MqttClient(brokerUrl, clientId, persistence);
            MqttConnectOptions connOpts = new MqttConnectOptions();
            LogUtils.logJson("Connecting to broker: " + brokerUrl);

            //设置签名
            String signature = HmacSigner.sign(clientId, secretKey);
            // With TOPIC t the subscriptions are t/notice/ and t/p2p; the qos array needs one
            // entry per topic, and 0 means at-most-once delivery.
            String[] topics = new String[]{
                    topic + "/notice/",
                    topic +"/p2p"
            };

            int qos[] = new int[]{0,0};

            connOpts.setUserName("Signature|" + accessKey + "|" + instanceId);
            connOpts.setServerURIs(new String[]{brokerUrl});
            connOpts.setPassword(signature.toCharArray());
            // The broker keeps this client id's session across connections; keep-alive is 60
            // seconds, a connect attempt times out after 4 seconds, and Paho reconnects on its own
            // after a lost connection.
            connOpts.setCleanSession(false);
            connOpts.setKeepAliveInterval(60);
            connOpts.setConnectionTimeout(4);
            connOpts.setAutomaticReconnect(true);
            connOpts.setMaxInflight(1);

            // The callback is installed before connect so messages that arrive as soon as the
            // subscription exists are handled; Paho calls it on its own thread.
            mqttClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    LogUtils.logJson("connect success");

                }

                @Override
                public void connectionLost(Throwable throwable) {
                    LogUtils.logJson("mqtt connection lost");

                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {
                    String payload = new String(message.getPayload());
                    handleMessage(payload);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    LogUtils.logJson("deliveryComplete:" + token.getMessageId());
                }
            });
            mqttClient.connect(connOpts);
            mqttClient.subscribe(topics,qos);

        } catch (Exception me) {
            me.printStackTrace();
            // The field is cleared before closing so isConnected and connect see no client at
            // once, and the flag lets the next reconnectIfNeeded build a new client. The old
            // client is disconnected only if it got connected, as when subscribe throws after
            // connect succeeded.
            MqttClient failed = mqttClient;
            mqttClient = null;
            connectFailed = true;
            if (failed != null) {
                try {
                    if (failed.isConnected()) {
                        failed.disconnect();
                    }
                    failed.close();
                } catch (MqttException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * The payload must be a JSON object; the code is compared as a string, so a numeric code,
     * which Gson reads as a Double, matches no branch, and unknown codes are ignored.
     */
    private void handleMessage(String payload){
        LogUtils.logJson("messageArrived:-->>" + payload);
        Map<String, Object> message = GsonUtils.fromJson(payload, Map.class);
        Object code = message.get("code");
        if ("1015".equals(code)){
            //用户信息
            UserInfo userInfo = GsonUtils.fromJsonObject(message.get("msg"), UserInfo.class);
            userInfo.setAccessToken(null);
            userInfo.setSecretKey(null);
            UserPrefs.saveCurrentUser(userInfo);
            EventBusUtil.post(userInfo);
        }else if ("1016".equals(code)){
            EventBusUtil.post(new NamedCount(GsonUtils.toJson(message.get("msg")),3));
        }else if("1017".equals(code) || "1020".equals(code)) {
            // A numeric msg such as 5 is read by Gson as the Double 5.0 and posted as the text
            // 5.0; a missing msg is posted as null.
            EventBusUtil.post(new NamedCount(""+message.get("msg"),4));
        }else if("1019".equals(code)) {
            MenuMarkBean markBean = GsonUtils.fromJson(message.get("msg").toString(),MenuMarkBean.class);
            EventBusUtil.post(markBean);
        }
    }

    /**
     * Full teardown on an IO thread: it disconnects and closes the client, then in every case
     * removes the foreground listener, clears the client and cancels every scheduled task.
     * MqService drops this instance right after calling it.
     */
    public void disconnect(){
        if (mqttClient != null){
            //单独写线程
            Subscription subscription = Observable.create(new Action1() {
                @Override
                public void call(Object o) {
                    Emitter<Object> emitter = (Emitter<Object>)o;
                    try{
                        mqttClient.disconnect();
                        mqttClient.close();
                    }catch (MqttException ex){
                        ex.printStackTrace();
                    }finally {
                        ForegroundTracker.removeListener(foregroundListener);
                        mqttClient = null;
                        if (subscriptions != null){
                            subscriptions.unsubscribe();
                            subscriptions = null;
                        }
                    }

                }
            }, Emitter.BackpressureMode.LATEST)
                    //事件产生的线程
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            // subscriptions is cleared once the task runs and this add happens right after
            // scheduling, so it is only added while the composite is still present.
            CompositeSubscription current = subscriptions;
            if (current != null) {
                current.add(subscription);
            }
        }
    }

    /**
     * Called when the app goes to the background; it only disconnects, keeping the client object,
     * its options and the listener so reconnectIfNeeded can call reconnect later.
     */
    private void disconnectClient(){
        if (mqttClient != null){
            //单独写线程
            Subscription subscription = Observable.create(new Action1() {
                @Override
                public void call(Object o) {
                    Emitter<Object> emitter = (Emitter<Object>)o;
                    try{
                        mqttClient.disconnect();
                    }catch (MqttException ex){
                        ex.printStackTrace();
                    }
                }
            }, Emitter.BackpressureMode.LATEST)
                    //事件产生的线程
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            subscriptions.add(subscription);
        }
    }

    /**
     * A failed connect takes priority: the flag is cleared and a new client is built from the
     * stored arguments. Otherwise an existing but disconnected client reconnects on an IO thread,
     * and any error there runs the full disconnect, which also removes the foreground listener.
     */
    public void reconnectIfNeeded(){
        if (connectFailed){
            connectFailed = false;
            connect(userId, appId, isDev);
            return;
        }
        if (mqttClient != null){

            Subscription subscription = Observable.create(new Action1() {
                @Override
                public void call(Object o) {
                    Emitter<Object> emitter = (Emitter<Object>)o;
                    try{
                        if(!mqttClient.isConnected()){

                            mqttClient.reconnect();

                        }
                    }catch (Throwable ex){
                        LogUtils.logDebug("重连异常"+ex.toString());
                        disconnect();
                    }
                }
            }, Emitter.BackpressureMode.LATEST)
                    //事件产生的线程
                    .subscribeOn(Schedulers.io())
                    .subscribe();
            subscriptions.add(subscription);
        }
    }

    /**
     * False while no client exists, for example before the scheduled connect has built one, after
     * a failed connect or after a full disconnect.
     */
    public boolean isConnected(){
        return mqttClient != null && mqttClient.isConnected();
    }

}
