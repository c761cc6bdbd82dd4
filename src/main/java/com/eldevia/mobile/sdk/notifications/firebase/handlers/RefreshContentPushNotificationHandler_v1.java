/*
 * Reacts to a content-refresh push by clearing cached content and then executing the update-cache
 * command for content creatives. This happens only when the auth-token repository holds an entity
 * whose token is non-null; otherwise the handler only logs a warning. The push carries no data, so
 * the data type is Void and the argument is ignored.
 */
package com.eldevia.mobile.sdk.notifications.firebase.handlers;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

public class RefreshContentPushNotificationHandler_v1 implements PushNotificationHandler<Void> {
    private EntityRepository<AuthTokenEntity> authTokenRepository;
    private CommandFactory commandFactory;
    private final CacheCleaner cacheCleaner;
    private Logger logger;

    public RefreshContentPushNotificationHandler_v1(Logger logger, EntityRepository<AuthTokenEntity> authTokenRepository,
                                                    CommandFactory commandFactory, CacheCleaner cacheCleaner) {
        this.logger = logger;
        this.cacheCleaner = cacheCleaner;
        this.authTokenRepository = authTokenRepository;
        this.commandFactory = commandFactory;
    }
    @Override
    public Class<Void> getDataTypeClazz() {
        return Void.class;
    }

    @Override
    public void handle(Void ignore) {
        logger.i(getName(), "Push Notification invoked a force refresh of the Content");
        if (hasAuthToken()){
            logger.i(getName(), "forceCacheRefresh");
            // The cache is cleared first and the content update is executed after it; this order
            // decides what the update starts from.
            cacheCleaner.clean();
            commandFactory.createUpdateCacheCommand(CreativeType.content()).execute();
        }
        else {
            logger.w(getName(), "no auth token available, unable to refresh content");
        }
    }

    private String currentAuthToken() {
        // Reads the repository twice. A missing entity and an entity whose token is null both give
        // null, and hasAuthToken treats either as no token.
        return authTokenRepository.get() == null ? null : authTokenRepository.get().getToken();
    }

    private boolean hasAuthToken(){
        return currentAuthToken() != null;
    }

    @Override
    public String getName() {
        // This log tag is not the class name, so log searches must use this exact string.
        return "ContentPushNotificationHandler_v1";
    }

}
