/*
 * Builds repository implementations through four fluent builders, one each for subjects, stories,
 * scene groups and child scenes. A static method creates a builder with a resource version.
 * Callers then chain with* setters, each storing a dependency and returning the same builder, and
 * finally call build() to construct the implementation. Each build() checks, in order, that the
 * version is non-empty, that its required dependencies are non-null, and that the version equals
 * "2.0". Any failure throws the unchecked InvalidParameterException. Dependencies that are not
 * checked pass to the implementation as they stand, possibly null.
 */
package com.telritra.android.repository;

import android.text.TextUtils;

import com.telritra.android.scene.loader.ChildSceneStore;
import com.telritra.android.scene.loader.LocalSceneGroupRepository;
import com.telritra.android.repository.story.FileStoryRepository;
import com.telritra.android.repository.story.SubjectRepositoryImpl;
import com.telritra.android.storage.path.ArchiveResolver;
import com.telritra.android.storage.path.ResourceLoader;
import com.telritra.android.storage.path.SceneResolver;
import com.telritra.android.storage.path.SubjectPaths;

import java.io.IOException;
import java.security.InvalidParameterException;

/**
 * Repository工厂
 */
public class RepositoryFactory {

    public static SubjectRepositoryBuilder subjectBuilder(String version) {
        return new SubjectRepositoryBuilder(version);
    }

    public static StoryRepositoryBuilder storyBuilder(String version) {
        return new StoryRepositoryBuilder(version);
    }

    public static SceneGroupRepositoryBuilder sceneGroupBuilder(String version) {
        return new SceneGroupRepositoryBuilder(version);
    }

    public static SceneRepositoryBuilder sceneBuilder(String version) {
        return new SceneRepositoryBuilder(version);
    }

    /**
     * Yields a ChildSceneStore; the ResourceLoader set with withSceneStorage is its only
     * dependency and is required.
     */
    public static class SceneRepositoryBuilder {

        private String version;
        private ResourceLoader sceneStorage;

        public SceneRepositoryBuilder(String versionName) {
            this.version = versionName;
        }

        /**
         * A null or empty version fails first, then a missing storage, then any version other than
         * "2.0". For example, "1.0" with storage set reports a wrong version, while "1.0" without
         * storage reports the missing storage.
         */
        public ChildSceneRepository build() throws IOException {
            if (TextUtils.isEmpty(version)) {
                throw new InvalidParameterException("资源版本号不能为空");
            }
            if (sceneStorage == null) {
                throw new InvalidParameterException("图景路径生成器不能为Null");
            }
            // The comparison is exact, so "2.0 " with a trailing space or "2" is rejected.
            if (version.equals("2.0")) {
                return new ChildSceneStore(sceneStorage);
            } else {
                throw new InvalidParameterException("资源版本号错误");
            }
        }

        /**
         * Calling this again replaces the earlier loader; the last value set before build() is the
         * one used.
         */
        public SceneRepositoryBuilder withSceneStorage(ResourceLoader storage) {
            this.sceneStorage = storage;
            return this;
        }
    }

    /**
     * Only the data source is checked; the path resolver and scene storage may be left unset and
     * reach LocalSceneGroupRepository as null.
     */
    public static class SceneGroupRepositoryBuilder {
        private String version;
        private ResourceLoader sceneStorage;
        private SceneResolver pathResolver;
        private ArchiveResolver dataSource;

        public SceneGroupRepository build() throws IOException {
            if (TextUtils.isEmpty(version)) {
                throw new InvalidParameterException("资源版本号不能为空");
            }
            if (dataSource == null) {
                throw new InvalidParameterException("图景路径生成器不能为Null");
            }
            if (version.equals("2.0") ) {
                return new LocalSceneGroupRepository( dataSource,pathResolver,sceneStorage);
            } else {
                throw new InvalidParameterException("资源版本号错误");
            }
        }

        public SceneGroupRepositoryBuilder withSceneStorage(ResourceLoader storage) {
            this.sceneStorage = storage;
            return this;
        }

        public SceneGroupRepositoryBuilder withDataSource(ArchiveResolver archiveResolver){
            this.dataSource = archiveResolver;
            return this;
        }

        public SceneGroupRepositoryBuilder withPathResolver(SceneResolver resolver){
            this.pathResolver = resolver;
            return this;
        }

        /**
         * Private, so outside RepositoryFactory instances come only from sceneGroupBuilder; the
         * scene and story builders have public constructors instead.
         */
        private SceneGroupRepositoryBuilder(String versionName) {
            this.version = versionName;
        }
    }

    public static class SubjectRepositoryBuilder {
        private String version;
        private ResourceLoader sceneStorage;
        private SceneResolver pathResolver;
        private ArchiveResolver dataSource;
        private SubjectPaths themePaths;

        public SubjectRepositoryBuilder withDataSource(ArchiveResolver archiveResolver){
            this.dataSource = archiveResolver;
            return this;
        }

        /**
         * Requires subject paths and the path resolver. The data source and scene storage are
         * unchecked and are passed to SubjectRepositoryImpl after the two required ones.
         */
        public SubjectRepository build() throws IOException {
            if (TextUtils.isEmpty(version)) {
                throw new InvalidParameterException("资源版本号不能为空");
            }
            if (themePaths == null) {
                throw new InvalidParameterException("主题路径生成器不能为Null");
            }
            if (pathResolver == null) {
                throw new InvalidParameterException("图景路径生成器不能为Null");
            }
            if (version.equals("2.0") ) {
                return new SubjectRepositoryImpl( themePaths,pathResolver,dataSource,sceneStorage);
            } else {
                throw new InvalidParameterException("资源版本号错误");
            }
        }

        public SubjectRepositoryBuilder withSceneStorage(ResourceLoader storage) {
            this.sceneStorage = storage;
            return this;
        }

        public SubjectRepositoryBuilder withPathResolver(SceneResolver resolver){
            this.pathResolver = resolver;
            return this;
        }

        public SubjectRepositoryBuilder withThemePaths(SubjectPaths paths) {
            this.themePaths = paths;
            return this;
        }

        private SubjectRepositoryBuilder(String versionName) {
            this.version = versionName;
        }
    }

    public static class StoryRepositoryBuilder {
        private String version;
        private SceneResolver pathResolver;
        private ResourceLoader sceneStorage;

        public StoryRepositoryBuilder(String versionName) {
            this.version = versionName;
        }

        /**
         * Requires only the path resolver. If scene storage is never set, it reaches
         * FileStoryRepository as null, where it becomes the ResourceLoader of its StoryLoader.
         */
        public StoryEditor build() throws IOException {
            if (TextUtils.isEmpty(version)) {
                throw new InvalidParameterException("资源版本号不能为空");
            }
            if (pathResolver == null) {
                throw new InvalidParameterException("图景路径生成器不能为Null");
            }
            if (version.equals("2.0") ) {
                return new FileStoryRepository(pathResolver,sceneStorage);
            } else {
                throw new InvalidParameterException("资源版本号错误");
            }
        }

        public StoryRepositoryBuilder withSceneStorage(ResourceLoader storage) {
            this.sceneStorage = storage;
            return this;
        }

        public StoryRepositoryBuilder withPathResolver(SceneResolver resolver) {
            this.pathResolver = resolver;
            return this;
        }
    }


}
