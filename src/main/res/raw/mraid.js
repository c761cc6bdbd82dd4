// MRAID bridge for interstitial creatives. Loaded ahead of the creative by MraidCreativeLoader.
// Native code drives it through window.native and window.internal (JavascriptNotifier); the
// creative's requests go to the Java object MraidBridge (JavascriptDelegator).
(function (window) {
  'use strict';

  var STATES = { LOADING: 'loading', DEFAULT: 'default', HIDDEN: 'hidden' };
  var state = STATES.LOADING;
  var viewable = false;
  var supports = {};
  var listeners = {};
  var frame = { x: 0, y: 0, width: 0, height: 0 };
  var expandProperties = { width: -1, height: -1, useCustomClose: false, isModal: true };
  var orientationProperties = { allowOrientationChange: false, forceOrientation: 'none' };

  function bridge() {
    return window.MraidBridge;
  }

  function fire(event, args) {
    var handlers = (listeners[event] || []).slice();
    for (var i = 0; i < handlers.length; i++) {
      try {
        handlers[i].apply(null, args || []);
      } catch (e) {
        if (window.console) { window.console.log('mraid listener for ' + event + ' failed: ' + e); }
      }
    }
  }

  function error(message, action) {
    fire('error', [message, action]);
  }

  function setState(newState) {
    if (state !== newState) {
      state = newState;
      fire('stateChange', [state]);
    }
  }

  function callNative(action, args) {
    var target = bridge();
    if (!target || typeof target[action] !== 'function') {
      error('Native bridge not available', action);
      return;
    }
    target[action].apply(target, args);
  }

  var mraid = {
    getVersion: function () { return '2.0'; },
    getState: function () { return state; },
    getPlacementType: function () { return 'interstitial'; },
    isViewable: function () { return viewable; },

    addEventListener: function (event, listener) {
      if (typeof listener !== 'function') { error('listener is not a function', 'addEventListener'); return; }
      (listeners[event] = listeners[event] || []).push(listener);
    },
    removeEventListener: function (event, listener) {
      if (!listeners[event]) { return; }
      if (listener === undefined) { delete listeners[event]; return; }
      listeners[event] = listeners[event].filter(function (l) { return l !== listener; });
    },

    close: function () { callNative('close', []); },
    useCustomClose: function (useCustomClose) {
      expandProperties.useCustomClose = !!useCustomClose;
      callNative('useCustomClose', [!!useCustomClose]);
    },
    open: function (url) {
      if (!url) { error('open needs a url', 'open'); return; }
      callNative('open', [String(url)]);
    },
    // An interstitial already fills the screen, so expand has nothing to do; resize is not offered.
    expand: function () {},
    resize: function () { error('resize is not supported for interstitials', 'resize'); },

    getExpandProperties: function () {
      return { width: frame.width, height: frame.height, useCustomClose: expandProperties.useCustomClose, isModal: true };
    },
    setExpandProperties: function (properties) {
      if (properties && properties.useCustomClose !== undefined) { mraid.useCustomClose(properties.useCustomClose); }
    },
    getOrientationProperties: function () {
      return { allowOrientationChange: orientationProperties.allowOrientationChange, forceOrientation: orientationProperties.forceOrientation };
    },
    setOrientationProperties: function (properties) {
      if (properties && properties.allowOrientationChange !== undefined) {
        orientationProperties.allowOrientationChange = !!properties.allowOrientationChange;
      }
    },
    getResizeProperties: function () { return {}; },
    setResizeProperties: function () { error('resize is not supported for interstitials', 'setResizeProperties'); },

    getCurrentPosition: function () { return { x: frame.x, y: frame.y, width: frame.width, height: frame.height }; },
    getDefaultPosition: function () { return mraid.getCurrentPosition(); },
    getMaxSize: function () { return { width: frame.width, height: frame.height }; },
    getScreenSize: function () { return { width: frame.width, height: frame.height }; },

    supports: function (feature) { return supports[feature] === true; },
    storePicture: function (url) {
      if (!mraid.supports('storePicture')) { error('storePicture is not supported', 'storePicture'); return; }
      callNative('storePicture', [String(url)]);
    },
    playVideo: function (url) {
      if (!url) { error('playVideo needs a url', 'playVideo'); return; }
      callNative('playVideo', [String(url)]);
    },
    createCalendarEvent: function (event) {
      if (!event) { error('createCalendarEvent needs an event', 'createCalendarEvent'); return; }
      callNative('createCalendarEvent', [JSON.stringify(event)]);
    }
  };

  // Called by the native side.
  var nativeCalls = {
    setSupports: function (feature, supported) { supports[feature] = !!supported; },
    setFrame: function (x, y, width, height) {
      var resized = frame.width !== width || frame.height !== height;
      frame = { x: x, y: y, width: width, height: height };
      if (resized && state !== STATES.LOADING) { fire('sizeChange', [width, height]); }
    },
    viewabilityChanged: function (isViewable) {
      isViewable = !!isViewable;
      if (viewable !== isViewable) {
        viewable = isViewable;
        fire('viewableChange', [viewable]);
      }
    },
    // First call: the creative may start. Later calls: the ad is on screen again.
    ready: function () {
      if (state === STATES.LOADING) {
        state = STATES.DEFAULT;
        fire('ready', []);
      } else {
        setState(STATES.DEFAULT);
      }
    },
    hide: function () {
      if (state !== STATES.LOADING) { setState(STATES.HIDDEN); }
    }
  };

  var internal = {
    setForceOrientation: function (orientation) { orientationProperties.forceOrientation = orientation; }
  };

  window.mraid = mraid;
  window['native'] = nativeCalls;
  window.internal = internal;
})(window);
