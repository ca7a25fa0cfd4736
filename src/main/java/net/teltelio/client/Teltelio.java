/*
 * Runs the game on its own thread. The constructor only creates subsystems. run() clears the
 * screen, shows a splash, builds the shared block face meshes, and loads settings, saves,
 * resources, renderer and controller. It then shows an info screen for 3.5 seconds and loops,
 * calling updateFrame whenever the canvas flags a frame as ready. Each frame passes the key and
 * pointer queues through the scene, and, while unpaused, also updates the player, controller and
 * ticker, before rendering. The paused and running flags are shared with the MIDlet's lifecycle
 * callbacks, and any failure ends the loop on a crash scene.
 */
package net.teltelio.client;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.m3g.TriangleStripArray;
import javax.microedition.m3g.VertexArray;
import javax.microedition.m3g.VertexBuffer;

import unnamed.BlockMeshes;
import unnamed.TeltelioCanvas;
import unnamed.Controller;
import unnamed.CrashScene;
import unnamed.GameException;
import unnamed.GameRenderer;
import unnamed.Hud;
import unnamed.HudInfo;
import unnamed.ItemStack;
import unnamed.KeyQueue;
import unnamed.MenuScene;
import unnamed.Player;
import unnamed.PointerQueue;
import unnamed.Preloader;
import unnamed.Resources;
import unnamed.SaveManager;
import unnamed.Scene;
import unnamed.Services;
import unnamed.Settings;
import unnamed.SplashScene;
import unnamed.Ticker;
import unnamed.World;

// Main engine class.
public final class Teltelio implements Runnable {

    public GameRenderer gameRenderer;
    public Services services;
    public Scene scene;

    // Graphics buffer and dimensions.
    public int screenWidth, screenHeight;

    // J2ME specific stuff.
    private TeltelioMIDlet midlet;
    private TeltelioCanvas canvas;
    public Graphics graphics;
    /**
     * Nothing drawn through graphics reaches the display until this pushes the canvas's off-screen
     * buffer.
     */
    public void flushGraphics(){ canvas.flushGraphics(); }
    
    private long lastFrameTime;

    // Engine subsystems.
    public Preloader preloader;
    public Resources resources;
    public Settings settings;
    public SaveManager saveManager;
    public World world;
    public Player player;
    public Hud hud;
    public Controller controller;

    private Ticker ticker;
    /**
     * Volatile because the MIDlet's lifecycle callbacks write it from their own thread while the
     * main loop reads it; setScene and reset only ever set it to true.
     */
    public volatile boolean paused;
    /**
     * Cleared by shutdown, possibly from another thread; the main loop checks it before each pass.
     */
    private volatile boolean running;

    /**
     * Seconds since the previous frame, also passed to the player update.
     */
    public float deltaSeconds;
    public long currentTime;

    /**
     * Settings are saved before the loop flag drops and the MIDlet is reported destroyed.
     */
    public void shutdown() {
        settings.save();
        running = false;
        midlet.notifyDestroyed();
    }

    /**
     * Only creates objects; nothing is drawn or loaded until run() starts on its own thread, and
     * settings, graphics, world and scene start out null.
     */
    public Teltelio(TeltelioMIDlet m, TeltelioCanvas c) {

        midlet = m;
        canvas = c;

        running = true;
        paused = true;

        // Fixed logical size used for clipping, clearing and menu layout, not read from the
        // canvas.
        screenWidth = 480;
        screenHeight = 640;

        resources = new Resources(this);
        settings = null;

        graphics = null;

        scene = null;

        preloader = new Preloader(this);
        world = null;
        
        controller = new Controller(this);
        gameRenderer = new GameRenderer(this);
        services = new Services(this);
        ticker = new Ticker(this);
    }
    
    public void run() {

        try {

            // Get the graphics object.
            graphics = canvas.getGraphics();
            // Clips to the full logical screen and clears it to black before anything else is
            // drawn.
            graphics.setClip(0, 0, screenWidth, screenHeight);
            graphics.setColor(0x000000);
            graphics.fillRect(0, 0, screenWidth, screenHeight);
            flushGraphics();

            // Later text measurements, such as menu margins, use this font's height.
            graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

            // Create the settings.
            settings = new Settings(this);

            // Show our splash screen.
            Scene splash = new SplashScene();
            // The splash is painted directly rather than passed to setScene, so it never becomes
            // the current scene.
            splash.init(this);
            splash.paint();
            flushGraphics();

            // Initialize global mesh.
            BlockMeshes.strips = new TriangleStripArray(0, new int[] { 4 });
            // Indexed [face][sz-1][sy-1][sx-1]: six faces for each box size of 1 to 4 units per
            // axis, 384 buffers in all; the shared strip set has one strip of four vertices,
            // drawing each face as a two-triangle quad.
            BlockMeshes.buffers = new VertexBuffer[6][4][4][4];

            for (short sx = 1; sx <= 4; sx ++) {
                for (short sy = 1; sy <= 4; sy ++) {
                    for (short sz = 1; sz <= 4; sz ++) {

                        // Each face row holds four vertices of three coordinates, scaled by 10 per
                        // unit; for sx = 2, sy = 1, sz = 3 the extents are 20, 10 and 30.
                        short[][] vertices = {

                                { 0, 0, (short) (sx * 10), (short) (sz * 10), 0, (short) (sx * 10), 0, (short) (sy * 10), (short) (sx * 10), (short) (sz * 10), (short) (sy * 10), (short) (sx * 10) },
                                { 0, (short) (sy * 10), 0, (short) (sz * 10), (short) (sy * 10), 0, 0, 0, 0, (short) (sz * 10), 0, 0 },
                                { 0, (short) (sy * 10), (short) (sx * 10), 0, (short) (sy * 10), 0, 0, 0, (short) (sx * 10), 0, 0, 0 },
                                { (short) (sz * 10), (short) (sy * 10), 0, (short) (sz * 10), (short) (sy * 10), (short) (sx * 10), (short) (sz * 10), 0, 0, (short) (sz * 10), 0, (short) (sx * 10) },
                                { 0, (short) (sy * 10), (short) (sx * 10), (short) (sz * 10), (short) (sy * 10), (short) (sx * 10), 0, (short) (sy * 10), 0, (short) (sz * 10), (short) (sy * 10), 0 },
                                { 0, 0, 0, (short) (sz * 10), 0, 0, 0, 0, (short) (sx * 10), (short) (sz * 10), 0, (short) (sx * 10) }
                        };

                        // Each face gets four texture coordinates running from 0 up to the face's
                        // size in units, for example 0 to 3 along sz when sz = 3.
                        short[][] textures = {

                                { sz, sy, 0, sy, sz, 0, 0, 0 },
                                { 0, 0, sz, 0, 0, sy, sz, sy },
                                { 0, 0, sx, 0, 0, sy, sx, sy },
                                { 0, 0, sx, 0, 0, sy, sx, sy },
                                { 0, 0, sz, 0, 0, sx, sz, sx },
                                { 0, 0, sz, 0, 0, sx, sz, sx }
                        };

                        for (int face = 0; face < 6; face ++) {

                            // 12 shorts divided by 3 components gives 4 vertices, stored at 2
                            // bytes per component.
                            VertexArray va = new VertexArray(vertices[face].length / 3, 3, 2);
                            va.set(0, vertices[face].length / 3, vertices[face]);

                            // 8 shorts divided by 2 components gives 4 texture coordinates.
                            VertexArray vt = new VertexArray(textures[face].length / 2, 2, 2);
                            vt.set(0, textures[face].length / 2, textures[face]);

                            BlockMeshes.buffers[face][sz - 1][sy - 1][sx - 1] = new VertexBuffer();
                            // Scale 1 and no bias, so positions are used exactly as stored.
                            BlockMeshes.buffers[face][sz - 1][sy - 1][sx - 1].setPositions(va, 1.0f, null);
                            BlockMeshes.buffers[face][sz - 1][sy - 1][sx - 1].setTexCoords(0, vt, 1.0f, null);
                        }
                    }
                }
            }

            // Initialize our engine subsystems.
            settings.load();
            saveManager = new SaveManager(this);
            preloader.load();

            resources.load();
            gameRenderer.init();
            controller.init();

            // Falls back to the menu only if nothing during loading has already set a scene.
            if (scene == null) {
                setScene(new MenuScene());
            }

            // Show the info screen.
            graphics.setColor(255, 255, 255);
            graphics.fillRect(0, 0, screenWidth, screenHeight);
            graphics.setColor(0, 0, 0);
            // Two centred lines sit 10 pixels above and below the vertical middle of the white
            // screen.
            graphics.drawString(ItemStack.decode("ivfvg:"), screenWidth / 2, screenHeight / 2 - 10, Graphics.TOP | Graphics.HCENTER);
            graphics.drawString(ItemStack.decode("pbzpensg-tnzr.oybtfcbg.pbz"), screenWidth / 2, screenHeight / 2 + 10, Graphics.TOP | Graphics.HCENTER);
            flushGraphics();

            // Wait a few seconds.
            try {
                // An interrupt here becomes a GameException and so ends on the crash screen.
                Thread.sleep(3500);
            } catch (InterruptedException ex) {
                throw new GameException(ex);
            }


            // Spins without sleeping; a frame is processed only when the canvas sets frameReady.
            while (running) {
                
                if (canvas.frameReady) {
                    updateFrame();
                }
            }

        } catch (GameException ex) {

            // We crashed. Give up and change to the crash screen.
            setScene(new CrashScene(ex));

        } catch (OutOfMemoryError ex) {

            // Shut everything down ASAP.
            resources.unload();
            // Textures and renderer resources are released before collection is requested, so it
            // can reclaim them.
            gameRenderer.release();

            System.gc();
            // The world is unloaded and its save handler closed only if play was running, leaving
            // world null.
            if (world != null && !paused) {
                world.unload();
                world.saveHandler.close();
                world = null;
            }

            // Crash screen.
            setScene(new CrashScene(ex));

        } catch (Exception ex) {

            // Any other exception also ends on the crash scene; the main loop does not resume
            // after any of these.
            setScene(new CrashScene(ex));

        }
    }

    private void updateFrame() {
        
        // Input is polled before the first scene update so that pass can see newly queued events.
        KeyQueue.poll();
        PointerQueue.poll();

        // Measure the frame time.
        currentTime = System.currentTimeMillis();
        // Elapsed time since the previous frame; a 33 ms gap gives deltaSeconds = 0.033.
        deltaSeconds = (currentTime - lastFrameTime) / 1000.0f;

        lastFrameTime = currentTime;

        // Updates the current scene logic.
        if (!paused) {

            // Runs only when unpaused, so player must be set whenever paused is false.
            player.update(deltaSeconds);

            boolean done = false;
            // Runs at least once, then repeats while either input queue still holds events, so
            // every queued key and pointer event is handled in this frame rather than carried
            // over.
            while (!done || (!PointerQueue.isEmpty() || !KeyQueue.isEmpty())) {
                
                done = true;

                if (scene != null) {
                    scene.update();
                }

                controller.update();
                // Controller and ticker advance once per pass, so a frame with queued input can
                // tick more than once.
                ticker.tick();

                PointerQueue.poll();
                KeyQueue.poll();
            }

        } else {

            // Same draining loop as above, but only the scene runs while paused, so player,
            // controller and ticker stand still.
            boolean done = false;
            while (!done || (!PointerQueue.isEmpty() || !KeyQueue.isEmpty())) {

                done = true;

                if (scene != null) {
                    scene.update();
                }

                PointerQueue.poll();
                KeyQueue.poll();
            }
        }

        // Render the frame.
        gameRenderer.render();
    }

    /**
     * Returns quietly on null stats. Type 0 draws only a label; any other type draws the in-game
     * HUD and needs hud, player and world set.
     */
    public void renderHud(int type, HudInfo stats) {

        if (stats == null) {
            return;
        }

        if (type == 0) {
            hud.draw(stats.label, stats.labelX, stats.labelY, stats.flags);
        } else {
            hud.draw(player, world, player.inventory.getSelected(), stats.blockX, stats.blockY, stats.blockZ, stats.flags);
        }
    }

    /**
     * A scene that is already initialized keeps its state when set again. A null scene leaves
     * paused unchanged and the loop skips scene updates. Switching to a pausing scene pauses the
     * game, but nothing here unpauses it; startApp in the MIDlet does that.
     */
    public void setScene(Scene newscn) {

        scene = newscn;

        if (scene != null) {

            if (!scene.isInitialized()) {
                scene.init(this);
            }

            if (scene.pausesGame()) {
                paused = true;
            }
        }
    }

    public void vibrate(int duration) {
        midlet.display.vibrate(duration);
    }

    /**
     * Pauses first so frames stop updating the player, then unloads the world and closes its save
     * handler before returning to the menu.
     */
    public void reset() {
        
        paused = true;
        if (world != null) {
            world.unload();
            world.saveHandler.close();
            world = null;
        }
        setScene(new MenuScene());
    }
}
