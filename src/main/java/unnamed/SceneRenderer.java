/*
 * Feeds a video renderer with frame timestamps, per-frame projection meshes and orientation
 * samples. onVideoFrame queues each frame's timestamp. Only when the frame's projection bytes or
 * stereo mode differ from the previous frame does it parse the bytes into a SceneMesh, falling
 * back to a generated sphere when parsing yields nothing or TextureHelper rejects the mesh, and it
 * queues that mesh under the release time. onOrientationChanged stores rotations in the
 * OrientationTracker, and reset clears the timestamps and rotations. createSurfaceTexture prepares
 * GL state and a texture on the current GL context and returns a SurfaceTexture whose frame
 * listener points back here.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;

import androidx.media3.common.util.GlUtil;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.media3.common.Format;

public final class SceneRenderer implements OrientationListener, VideoFrameSink {
    public AtomicBoolean frameAvailable;
    public AtomicBoolean resetRotation;
    public TextureHelper meshRenderer;
    public OrientationTracker orientationTracker;
    public SoundFontInstrument timestampQueue;
    public SoundFontInstrument meshQueue;
    public float[] rotationMatrix;
    public float[] tempMatrix;
    public int textureId;
    public SurfaceTexture surfaceTexture;
    /**
     * Volatile, so a value set on another thread is seen by onVideoFrame, which uses it as the
     * stereo mode when a frame's format gives -1.
     */
    public volatile int defaultStereoMode;
    public int lastStereoMode;
    public byte[] lastProjectionData;

    @Override
    public final void onVideoFrame(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
        // Keyed by release time; this is queued for every frame, even when the mesh is unchanged.
        this.timestampQueue.add(releaseTime, presentationTime);
        byte[] projectionData = format.B;
        int stereoMode = format.C;
        byte[] previousData = this.lastProjectionData;
        int previousMode = this.lastStereoMode;
        this.lastProjectionData = projectionData;
        // The default is substituted before the comparison below, so a frame giving -1 matches a
        // previous frame that carried the default mode explicitly.
        if (stereoMode == -1) {
            stereoMode = this.defaultStereoMode;
        }
        this.lastStereoMode = stereoMode;
        // When the mode and bytes match the previous frame, no mesh is built or queued;
        // Arrays.equals also counts two null arrays as equal.
        if (previousMode == stereoMode && Arrays.equals(previousData, this.lastProjectionData)) {
            return;
        }
        byte[] data = this.lastProjectionData;
        SceneMesh mesh = null;
        if (data != null) {
            int meshMode = this.lastStereoMode;
            ByteBuffer2 buffer = new ByteBuffer2(data);
            ArrayList parts;
            parse: {
                try {
                    // The int at offset 4 selects the layout: for the marker value, the data after
                    // an 8-byte header holds length-prefixed boxes; otherwise the whole buffer is
                    // parsed as chunks from position 0.
                    buffer.skipBytes(4);
                    int type = buffer.readInt();
                    buffer.setPosition(0);
                    if (type != 1886547818) {
                        parts = SampleCodec.parseChunks(buffer);
                    } else {
                        buffer.skipBytes(8);
                        int position = buffer.position;
                        int limit = buffer.limit;
                        int next;
                        // Each box begins with a length counted from its own start, then an id. A
                        // length that does not move forward or runs past the limit stops the scan,
                        // and the first box with either accepted id is parsed with the limit
                        // clamped to its end. For example, a box at position 8 with length 20 ends
                        // at 28, and parsing stops at 28.
                        for (; position < limit; position = next) {
                            next = buffer.readInt() + position;
                            if (next <= position || next > limit) {
                                break;
                            }
                            int id = buffer.readInt();
                            if (id == 2037673328 || id == 1836279920) {
                                buffer.setLimit(next);
                                parts = SampleCodec.parseChunks(buffer);
                                break parse;
                            }
                            buffer.setPosition(next);
                        }
                        parts = null;
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    parts = null;
                }
            }
            if (parts != null) {
                int size = parts.size();
                // One part fills both positions of the mesh, two parts fill them in order, and any
                // other count yields no mesh.
                if (size != 1) {
                    if (size == 2) {
                        mesh = new SceneMesh((SoundFontPreset) parts.get(0), (SoundFontPreset) parts.get(1), meshMode);
                    }
                } else {
                    SoundFontPreset part = (SoundFontPreset) parts.get(0);
                    mesh = new SceneMesh(part, part, meshMode);
                }
            }
        }
        // No usable projection mesh: build a default sphere mesh
        if (mesh == null || !TextureHelper.isSupported(mesh)) {
            // The sphere has 36 rows by 72 columns of 5 degrees each, covering 180 by 360 degrees
            // at radius 50.
            int sphereMode = this.lastStereoMode;
            float verticalFov = (float) Math.toRadians(180.0);
            float horizontalFov = (float) Math.toRadians(360.0);
            float rowAngle = verticalFov / 36.0F;
            float columnAngle = horizontalFov / 72.0F;
            // Each row writes 73 columns times 2 vertices, plus a duplicate at its start and its
            // end, which gives 148 vertices per row and 5328 over 36 rows. At 3 floats each that
            // is 15984 floats, and at 2 texture floats each it is 10656.
            float[] vertices = new float[15984];
            float[] texCoords = new float[10656];
            int vertexIndex = 0;
            int texIndex = 0;
            int nextRow;
            for (int row = 0; row < 36; row = nextRow) {
                float halfFov = verticalFov / 2.0F;
                nextRow = row + 1;
                float bottomAngle = nextRow * rowAngle - halfFov;
                float topAngle = row * rowAngle - halfFov;
                for (int column = 0; column < 73; column++) {
                    for (int edge = 0; edge < 2; edge++) {
                        // Edge 0 takes this row's starting latitude and edge 1 the next row's, so
                        // consecutive vertices alternate between the two.
                        float latitude = edge == 0 ? topAngle : bottomAngle;
                        float columnOffset = column * columnAngle;
                        // Longitude runs from 0 at column 0 to 2π at column 72, since π minus half
                        // the 2π field is 0. Column 72 repeats column 0's position while the
                        // texture u coordinate goes from 0 to 1.
                        double longitude = columnOffset + 3.1415927F - horizontalFov / 2.0F;
                        double sinRadius = Math.sin(longitude) * 50.0;
                        double latitudeValue = latitude;
                        vertices[vertexIndex] = -(float) (Math.cos(latitudeValue) * sinRadius);
                        vertices[vertexIndex + 1] = (float) (Math.sin(latitudeValue) * 50.0);
                        int nextVertex = vertexIndex + 3;
                        double cosRadius = Math.cos(longitude) * 50.0;
                        vertices[vertexIndex + 2] = (float) (Math.cos(latitudeValue) * cosRadius);
                        texCoords[texIndex] = columnOffset / horizontalFov;
                        int nextTex = texIndex + 2;
                        texCoords[texIndex + 1] = (row + edge) * rowAngle / verticalFov;
                        // The first vertex of a row and its last one are written twice, which the
                        // sizing above counts, so consecutive rows join into one vertex list.
                        if (column == 0 && edge == 0 || column == 72 && edge == 1) {
                            System.arraycopy(vertices, vertexIndex, vertices, nextVertex, 3);
                            vertexIndex += 6;
                            System.arraycopy(texCoords, texIndex, texCoords, nextTex, 2);
                            texIndex += 4;
                        } else {
                            vertexIndex = nextVertex;
                            texIndex = nextTex;
                        }
                    }
                }
            }
            SoundFontInstrument meshData = new SoundFontInstrument(0, 1, vertices, texCoords);
            SoundFontPreset part = new SoundFontPreset(meshData);
            mesh = new SceneMesh(part, part, sphereMode);
        }
        // Queued under the same release time as the timestamp above.
        this.meshQueue.add(releaseTime, mesh);
    }

    @Override
    public final void reset() {
        // Clears the queued timestamps and stored rotations and marks the tracker as having no
        // data; resetRotation is set last.
        this.timestampQueue.clear();
        OrientationTracker tracker = this.orientationTracker;
        tracker.rotations.clear();
        tracker.hasData = false;
        this.resetRotation.set(true);
    }

    @Override
    public final void onOrientationChanged(long timestamp, float[] rotation) {
        this.orientationTracker.rotations.add(timestamp, rotation);
    }

    public final SurfaceTexture createSurfaceTexture() {
        try {
            // Every call here is a GL call and needs a current GL context on this thread; each one
            // is followed by checkError, so the first failure throws GlException at that step.
            GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
            GlChecks.checkError();
            this.meshRenderer.init();
            GlChecks.checkError();
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GlChecks.checkError();
            int textureId = textures[0];
            GLES20.glBindTexture(36197, textureId);
            GlChecks.checkError();
            GLES20.glTexParameteri(36197, 10240, 9729);
            GlChecks.checkError();
            GLES20.glTexParameteri(36197, 10241, 9729);
            GlChecks.checkError();
            GLES20.glTexParameteri(36197, 10242, 33071);
            GlChecks.checkError();
            GLES20.glTexParameteri(36197, 10243, 33071);
            GlChecks.checkError();
            this.textureId = textureId;
        } catch (GlUtil.GlException e) {
            Log2.error("SceneRenderer", "Failed to initialize the renderer", e);
        }
        SurfaceTexture texture = this.surfaceTexture = new SurfaceTexture(this.textureId);
        // The listener's renderer field is set and fenced before the listener is registered, so
        // the frame callback, which can arrive on another thread, sees the reference.
        FrameAvailableListener listener = new FrameAvailableListener(0);
        listener.renderer = this;
        VarHandle.storeStoreFence();
        texture.setOnFrameAvailableListener(listener);
        return this.surfaceTexture;
    }
}
