/*
 * Loads and shows a MoPub interstitial for an instruction whose media parameter is the ad unit id.
 * load wraps the real work in the performance trace aspect: it builds a join point and a closure,
 * and the aspect runs the closure, which calls loadInterstitial. Each load first starts MoPub SDK
 * initialization and attaches a new callback adapter. It then either reports an already ready
 * interstitial at once or sets targeting keywords and loads, deferring the load through
 * loadPending until initialization finishes. cleanupAfterLoad detaches callbacks, and
 * destroyInterstitial releases the interstitial for good.
 */
package com.eldevia.mobile.sdk.media.content.impl.mopub;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.android.activity.ActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.ClassMatcher;
import com.eldevia.mobile.sdk.android.activity.CompositeActivityMatcher;
import com.eldevia.mobile.sdk.android.activity.PackageNameMatcher;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.data.util.ParameterStringUtil;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.AbstractMediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoPubRenderer extends AbstractMediaRenderer<String> {

    /**
     * Static description of the load method's execution, built once in the static initializer and
     * reused for every traced call.
     */
    private static JoinPoint.StaticPart loadJoinPoint = null;
    private MoPubInterstitial interstitial;
    private final Logger logger;
    private EntityRepository<ActivationEntity> activationRepository;
    private final ParameterStringUtil parameterStringUtil;
    /**
     * Set when a load is requested before the MoPub SDK has finished initializing; the
     * initialization callback clears it and performs that load.
     */
    private boolean loadPending;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory;
        // The signature strings must keep matching load's name, declaring type, parameter types
        // and parameter names, since they describe it to the aspect; the leading "1" is the public
        // modifier flag.
        loadJoinPoint = (factory = new Factory("MoPubRenderer.java", MoPubRenderer.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "load", "com.eldevia.mobile.sdk.media.content.impl.mopub.MoPubRenderer",
                "android.content.Context:com.eldevia.mobile.sdk.media.content.MediaRequest:com.eldevia.mobile.sdk.media.MediaLifeCycleListener",
                "context:mediaRequest:lifeCycleListener", "", "void"), 54);
    }

    MoPubRenderer(final MediaInstruction instruction, final MoPubInterstitial interstitial,
                  final Logger logger, final EntityRepository<ActivationEntity> activationRepository, final ParameterStringUtil parameterStringUtil) {

        super(instruction);
        this.interstitial = interstitial;
        this.logger = logger;
        this.activationRepository = activationRepository;
        this.parameterStringUtil = parameterStringUtil;
    }

    static final void loadInterstitial(final MoPubRenderer renderer, final Context context, final MediaRequest mediaRequest,
                                       final MediaLifeCycleListener lifecycleListener, final JoinPoint joinPoint) {
        // Despite its name, this call starts MoPub SDK initialization with the ad unit id, and its
        // completion callback is what runs any deferred load.
        renderer.unregisterLifecycleListener(context);

        renderer.logger.i("MoPubRenderer", "interstitial load...");

        final MoPubInterstitialListener mediatedInterstitialListener = new MoPubInterstitialListener(lifecycleListener, renderer.getInstruction(), renderer.logger);

        renderer.interstitial.setInterstitialAdListener(mediatedInterstitialListener);

        // An interstitial left ready by an earlier load is reported through the listener without
        // loading again, and the listener still checks its ad response.
        if (renderer.interstitial.isReady()) {

            renderer.logger.i("MoPubRenderer", "Mobpub interstitial isReady");

            mediatedInterstitialListener.onInterstitialLoaded(renderer.interstitial);

        } else {
            renderer.logger.i("MoPubRenderer", "mopub loading");

            // A new adapter is built for each load and reads the activation repository, so the
            // keywords reflect the current days-active count.
            final String keywords = new MoPubRequestAdapter(renderer.activationRepository, renderer.parameterStringUtil).buildRequestParameters(mediaRequest);

            renderer.interstitial.setKeywords(keywords);

            // If initialization has already finished, the load starts now; otherwise the flag
            // hands it to the initialization callback started above.
            if (MoPub.isSdkInitialized()) {
                renderer.interstitial.load();
            } else {
                renderer.loadPending = true;
            }
        }
    }

    @PerformanceTrace(tag = "loadInterstitial")
    @Override
    public void load(final Context context, final MediaRequest mediaRequest, final MediaLifeCycleListener lifecycleListener) {
        // Runs the load body through the performance trace aspect
        try {
            // Arguments are captured in declaration order so the join point reports the same
            // values load received.
            JoinPoint joinPoint = Factory.makeJP(loadJoinPoint, this, this, new Object[]{context, mediaRequest, lifecycleListener});
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            // The order here must match the casts in the closure's run method: renderer, context,
            // request, listener, join point.
            Object[] closureState = {this, context, mediaRequest, lifecycleListener, joinPoint};
            aspect.weaveJoinPoint(new MoPubRenderer$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected void showInterstitial(final Context context, final MediaLifeCycleListener lifecycleListener) {


        logger.i("MoPubRenderer", "mopub interstitial showing");
        interstitial.show();
    }

    @Override
    public MediaType getType() {
        return MediaType.MOPUB;
    }

    @Override
    public String getContent() {
        return getInstruction().getMediaParameter();
    }

    @Override
    public void setContent(final String s) {
        // In mediated content, we always get the Ad Unit ID from the instruction, not from injection
    }

    @Override
    public void cleanupAfterLoad() {
        if (interstitial != null) {
            // Detaching the listener stops further MoPub callbacks for this interstitial from
            // reaching the lifecycle listener passed to the last load.
            interstitial.setInterstitialAdListener(null);
        }
    }

    @Override
    public void destroyInterstitial() {
        if (interstitial != null) {
            // The ad response can be absent when nothing has loaded, so the ad unit id is logged
            // only when there is one.
            if (interstitial.getAdResponse() != null) {
                logger.i("MoPubRenderer", "interstitial destroying:", interstitial.getAdResponse().getAdUnitId());
            }

            cleanupAfterLoad();

            interstitial.destroy();
            // Nulling the reference makes a repeated destroy call do nothing and makes
            // isMediaLoaded return false.
            interstitial = null;
        }
    }

    @Override
    public ActivityMatcher getActivityMatcher() {
        //Our matchers are looking for either: com.google.android.gms class or package name: com.mopub.mobileads
        final ClassMatcher googleAdActivityMatcher = new ClassMatcher(AdActivity.class);
        final PackageNameMatcher googlePackageNameMatcher = new PackageNameMatcher("com.mopub.mobileads");

        return new CompositeActivityMatcher(googlePackageNameMatcher, googleAdActivityMatcher);
    }

    @Override
    public boolean isMediaLoaded() {
        return interstitial != null && interstitial.isReady();
    }

    private void unregisterLifecycleListener(Context context) {

        logger.i("MoPubRenderer", "Initializing MoPub SDK");

        MoPub.initializeSdk(context, new SdkConfiguration.Builder(getInstruction().getMediaParameter()).build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Grants consent once the SDK has initialized
                MoPub.getPersonalInformationManager().grantConsent();
                // Also checks the interstitial, since it may have been destroyed before
                // initialization finished.
                if (loadPending && interstitial != null) {
                    // Cleared before loading so a later initialization callback does not load the
                    // same request a second time.
                    loadPending = false;
                    interstitial.load();
                }
            }
        });

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
