/*
 * Responds to a plan-refresh push by building a refresh command from the current auth token and
 * executing it. Without a stored entity holding a non-null token, it only logs a warning. HashMap
 * is declared as the data type, but handle never reads the map it receives.
 */
package com.eldevia.mobile.sdk.notifications.firebase.handlers;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import java.util.HashMap;

public class RefreshPlanNotificationHandler_v1 implements PushNotificationHandler<HashMap> {
    private EntityRepository<AuthTokenEntity> authTokenRepository;
    private CommandFactory commandFactory;
    private Logger logger;


    public RefreshPlanNotificationHandler_v1(Logger logger, EntityRepository<AuthTokenEntity> authTokenRepository,
                                             CommandFactory commandFactory) {

        this.logger = logger;
        this.authTokenRepository = authTokenRepository;
        this.commandFactory = commandFactory;
    }

    @Override
    public Class<HashMap> getDataTypeClazz() {
        return HashMap.class;
    }

    @Override
    public void handle(HashMap data) {
        logger.i(getName(), "Push Notification invoked a force refresh of the Plan");

        // The token is read again here, a second repository lookup after the hasAuthToken check.
        if (hasAuthToken()) commandFactory.createRefreshCommand(currentAuthToken()).execute();
        else {
            logger.w(getName(), "no auth token available, unable to refresh configuration");
        }
    }

    private String currentAuthToken() {
        // A missing entity or a null token both give null, which hasAuthToken reports as no token.
        return authTokenRepository.get() == null ? null : authTokenRepository.get().getToken();
    }

    private boolean hasAuthToken(){
        return currentAuthToken() != null;
    }

    @Override
    public String getName() {
        return "RefreshPlanNotificationHandler_v1";
    }

}
